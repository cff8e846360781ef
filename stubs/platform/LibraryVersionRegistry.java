// Stand-in for Firebase's global library version registry.
package platform;

public class LibraryVersionRegistry {
    public static LibraryVersionRegistry instance;
}

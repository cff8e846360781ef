// Stand-in for Firebase's library version component.
package platform;

public class LibraryVersion {
}

// Stand-in for Firebase Installations' token result.
package app.installations;

public interface InstallationToken {
    String getToken();
}

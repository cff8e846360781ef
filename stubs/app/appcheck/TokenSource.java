// Stand-in for Firebase App Check's token source.
package app.appcheck;

public interface TokenSource {
    void addTokenListener(TokenResultListener listener);
}

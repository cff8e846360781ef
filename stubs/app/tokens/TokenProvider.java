// Stand-in for Firebase's token provider.
package app.tokens;

public interface TokenProvider {
    void start();
}

// Stand-in for the stream library's function helpers.
package app.functions;

public final class Functions {
    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback();

    public static final class DefaultCallback {
    }
}

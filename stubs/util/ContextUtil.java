// Stand-in for a parameter null check helper.
package util;

public final class ContextUtil {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

package ci;

/**
 * Argument checks and joins that the compiler split out of AdCallbackHandler's permission prompt.
 */
public final class ContextUtil {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // The prefix comes first in the result, e.g. "package:" + the package name.
    public static String withPrefix(String value, String prefix) {
        return prefix + value;
    }
}

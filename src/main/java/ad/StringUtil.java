package ad;

/**
 * String helpers that the compiler split out of the callers' string concatenations.
 */
public final class StringUtil {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}

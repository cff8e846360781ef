// Stand-in for a string builder helper.
package util;

public final class StringUtil {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}

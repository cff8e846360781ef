// Stand-in for a string builder helper.
package text;

public final class StringUtil {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}

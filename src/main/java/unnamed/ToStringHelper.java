package unnamed;

/**
 * Outlined string concatenations.
 */
public final class ToStringHelper {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** The value comes first, the text it follows second. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}

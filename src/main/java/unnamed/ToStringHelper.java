package unnamed;

/**
 * Outlined string concatenations.
 */
public final class ToStringHelper {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}

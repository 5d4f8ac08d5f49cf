package ads_mobile_sdk;

/**
 * Outlined string and hash helpers.
 */
public final class sh0 {

    public static String m(String first, String second) {
        return first + second;
    }

    public static String n(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** One step of a hash: multiplies, then adds the value. */
    public static int a(int hash, int value, int multiplier) {
        return hash * multiplier + value;
    }

    /** One step of a hash over a list's hash. */
    public static int d(java.util.List<?> list, int hash, int multiplier) {
        return hash * multiplier + list.hashCode();
    }
}

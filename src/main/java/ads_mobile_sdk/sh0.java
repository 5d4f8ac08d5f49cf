package ads_mobile_sdk;

/**
 * Outlined string helpers.
 */
public final class sh0 {

    public static String m(String first, String second) {
        return first + second;
    }

    public static String n(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}

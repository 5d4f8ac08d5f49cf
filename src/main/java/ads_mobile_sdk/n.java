package ads_mobile_sdk;

/**
 * Outlined string helpers.
 */
public final class n {

    public static String D(String first, String second, String third) {
        return first + second + third;
    }
}

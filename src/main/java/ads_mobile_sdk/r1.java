package ads_mobile_sdk;

/**
 * Outlined throw helpers.
 */
public final class r1 {

    /** A lite message asked for a runtime method it does not have. */
    public static void r() {
        throw new UnsupportedOperationException();
    }
}

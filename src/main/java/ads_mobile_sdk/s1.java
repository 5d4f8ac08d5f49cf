package ads_mobile_sdk;

/**
 * Outlined throw helper: the same throw as {@link r1#r()}.
 */
public final class s1 {

    /** A lite message asked for a runtime method it does not have. */
    public static void q() {
        r1.r();
    }
}

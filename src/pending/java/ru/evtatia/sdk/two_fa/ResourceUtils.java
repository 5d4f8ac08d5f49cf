/*
 * Forwards to a helper, moving name from the first argument to the last.
 */
package ru.evtatia.sdk.two_fa;

public abstract class ResourceUtils {
    public static int resolve(String name, int trySecond, int fallback) {
        return ads_mobile_sdk.n.d(trySecond, fallback, name);
    }
}

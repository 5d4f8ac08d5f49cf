/*
 * Exposes one shared GlobalHolder instance through a static field; the class holds no state.
 */
package ru.fp.sdk.corext;

public final class GlobalHolder {
    public static final GlobalHolder instance = new GlobalHolder();
}

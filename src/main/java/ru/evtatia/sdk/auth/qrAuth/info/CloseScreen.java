/*
 * Singleton QrAuthInfoAction with no state: every CloseScreen equals every other, all share one
 * fixed hash code, and each prints as "CloseScreen".
 */
package ru.evtatia.sdk.auth.qrAuth.info;

public final class CloseScreen extends QrAuthInfoAction {

    public static final CloseScreen INSTANCE = new CloseScreen();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -926889523;
    }

    @Override
    public String toString() {
        return "CloseScreen";
    }
}

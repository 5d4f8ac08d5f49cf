/*
 * Singleton QrAuthInfoAction with no state: any ShowSuccessScreen equals any other, all return one
 * fixed hash code, and each prints as "ShowSuccessScreen".
 */
package ru.evtatia.sdk.auth.qrAuth.info;

public final class ShowSuccessScreen extends QrAuthInfoAction {

    public static final ShowSuccessScreen INSTANCE = new ShowSuccessScreen();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSuccessScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1616956197;
    }

    @Override
    public String toString() {
        return "ShowSuccessScreen";
    }
}

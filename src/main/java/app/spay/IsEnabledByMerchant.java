/*
 * Event carrying the merchant's BNPL switch value. Two instances are equal exactly when their
 * values match. The hash is 1 for true and 0 for false, which stays consistent with equals.
 */
package app.spay;

public final class IsEnabledByMerchant extends AbstractSpayEvent {

    public final boolean value;

    public IsEnabledByMerchant(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledByMerchant)) {
            return false;
        }
        return this.value == ((IsEnabledByMerchant) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ads_mobile_sdk.n.o("IsEnabledByMerchant(value=", ")", this.value);
    }
}

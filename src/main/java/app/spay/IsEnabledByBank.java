/*
 * Event that carries one boolean. Two instances are equal when their values match, and hashCode
 * gives 1 for true and 0 for false, so equal instances always share a hash.
 */
package app.spay;

public final class IsEnabledByBank extends AbstractSpayEvent {
    public final boolean value;

    public IsEnabledByBank(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledByBank)) {
            return false;
        }
        return this.value == ((IsEnabledByBank) obj).value;
    }

    @Override
    public final int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        // Only reached when value is false, so this always returns 0.
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ads_mobile_sdk.n.o("IsEnabledByBank(value=", ")", this.value);
    }
}

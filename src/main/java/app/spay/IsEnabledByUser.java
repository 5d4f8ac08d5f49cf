package app.spay;

/**
 * The user picked (or left) paying in parts; compared by value like IsEnabledByMerchant.
 */
public final class IsEnabledByUser extends AbstractSpayEvent {

    public final boolean value;

    public IsEnabledByUser(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledByUser)) {
            return false;
        }
        return this.value == ((IsEnabledByUser) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ads_mobile_sdk.n.o("IsEnabledByUser(value=", ")", this.value);
    }
}

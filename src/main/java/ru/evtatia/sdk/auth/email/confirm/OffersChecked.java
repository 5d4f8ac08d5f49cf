/*
 * Immutable action that carries one checkbox flag, with equals, hashCode and toString all built
 * from that flag alone.
 */
package ru.evtatia.sdk.auth.email.confirm;

public final class OffersChecked extends EmailConfirmAction {
    public final boolean isChecked;

    public OffersChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "OffersChecked(isChecked=" + this.isChecked + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any other class give false; two instances are equal exactly when their flags
        // match.
        return (other instanceof OffersChecked) && this.isChecked == ((OffersChecked) other).isChecked;
    }

    @Override
    public int hashCode() {
        // Gives 1231 for true and 1237 for false, so equal instances always hash alike.
        return Boolean.hashCode(this.isChecked);
    }
}

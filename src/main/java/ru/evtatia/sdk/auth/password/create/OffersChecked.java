/*
 * Event carrying a single checked flag, with value equality: two instances with the same flag are
 * equal and hash alike.
 */
package ru.evtatia.sdk.auth.password.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OffersChecked extends PasswordCreateEvent {
    public final boolean isChecked;

    public OffersChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @NotNull
    public String toString() {
        return "OffersChecked(isChecked=" + this.isChecked + ")";
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof OffersChecked)) {
                return false;
            } else {
                OffersChecked other = (OffersChecked) object;
                return this.isChecked == other.isChecked;
            }
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals since only
        // the flag is compared.
        return Boolean.hashCode(this.isChecked);
    }
}

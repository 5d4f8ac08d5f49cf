/*
 * Event holding two independent validity flags and giving value equality over both, so instances
 * with the same pair of flags are interchangeable as keys or in comparisons.
 */
package ru.evtatia.sdk.auth.password.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordsIsInvalid extends PasswordCreateEvent {
    public final boolean isValidFirstPassword;
    public final boolean isValidSecondPassword;

    /**
     * The order of the arguments matters: swapping them yields an unequal event unless both flags
     * match.
     */
    public PasswordsIsInvalid(boolean isValidFirstPassword, boolean isValidSecondPassword) {
        this.isValidFirstPassword = isValidFirstPassword;
        this.isValidSecondPassword = isValidSecondPassword;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof PasswordsIsInvalid)) {
                return false;
            } else {
                PasswordsIsInvalid other = (PasswordsIsInvalid) object;
                // The first flag is compared first; the second is checked only when the first
                // matches.
                if (this.isValidFirstPassword != other.isValidFirstPassword) {
                    return false;
                } else {
                    return this.isValidSecondPassword == other.isValidSecondPassword;
                }
            }
        }
    }

    public int hashCode() {
        // For first=true and second=false: 1231 * 31 = 38161, plus 1237 gives 39398; swapping the
        // flags gives a different hash.
        return Boolean.hashCode(this.isValidFirstPassword) * 31 + Boolean.hashCode(this.isValidSecondPassword);
    }

    @NotNull
    public String toString() {
        return "PasswordsIsInvalid(isValidFirstPassword=" + this.isValidFirstPassword + ", isValidSecondPassword=" + this.isValidSecondPassword + ")";
    }
}

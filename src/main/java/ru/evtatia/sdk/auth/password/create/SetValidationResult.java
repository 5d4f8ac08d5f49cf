/*
 * Event recording three validity flags, with equality over all three flags and a hash built from
 * the same three fields.
 */
package ru.evtatia.sdk.auth.password.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.BooleanHash;

public final class SetValidationResult extends PasswordCreateEvent {
    public final boolean isValidLetters;
    public final boolean isValidLength;
    public final boolean isValidNumbersContains;

    public SetValidationResult(boolean isValidLetters, boolean isValidLength, boolean isValidNumbersContains) {
        this.isValidLetters = isValidLetters;
        this.isValidLength = isValidLength;
        this.isValidNumbersContains = isValidNumbersContains;
    }

    public int hashCode() {
        // Starts from isValidLetters's Boolean hash times 31, folds in isValidLength through
        // BooleanHash.combine with the argument 31, then adds isValidNumbersContains's hash; only
        // fields that equals compares feed into the result.
        return BooleanHash.combine(this.isValidLength, Boolean.hashCode(this.isValidLetters) * 31, 31) + Boolean.hashCode(this.isValidNumbersContains);
    }

    @NotNull
    public String toString() {
        return "SetValidationResult(isValidLetters=" + this.isValidLetters + ", isValidLength=" + this.isValidLength + ", isValidNumbersContains=" + this.isValidNumbersContains + ")";
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof SetValidationResult)) {
                return false;
            } else {
                SetValidationResult other = (SetValidationResult) object;
                // Flags are compared in declaration order, and the first difference ends the check
                // with false.
                if (this.isValidLetters != other.isValidLetters) {
                    return false;
                } else if (this.isValidLength != other.isValidLength) {
                    return false;
                } else {
                    return this.isValidNumbersContains == other.isValidNumbersContains;
                }
            }
        }
    }
}

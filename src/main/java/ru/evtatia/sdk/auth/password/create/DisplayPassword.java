/*
 * Event that carries one process type and compares by it: two instances are equal exactly when
 * they hold the same process type object, and both the hash and the text form come from that one
 * field.
 */
package ru.evtatia.sdk.auth.password.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class DisplayPassword extends PasswordCreateEvent {

    @NotNull
    public final ProcessType processType;

    public DisplayPassword(@NotNull ProcessType processType) {
        super();
        this.processType = processType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof DisplayPassword)) {
                return false;
            }
            DisplayPassword displayPassword = (DisplayPassword) obj;
            // The == test means equality is identity of the stored process type objects.
            return this.processType == displayPassword.processType;
        }
    }

    @Override
    public int hashCode() {
        // A null processType would make this throw, so the non-null constructor argument is
        // required.
        return this.processType.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayPassword(processType=" + this.processType + ")";
    }

}

/*
 * Event that carries one process type and compares by it, so two instances are equal only when
 * they hold the same process type object; hash and text form come from the same field.
 */
package ru.evtatia.sdk.auth.password.create;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends PasswordCreateEvent {

    @NotNull
    public final ProcessType processType;

    public SendAnalyticsForScreen(@NotNull ProcessType processType) {
        super();
        this.processType = processType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof SendAnalyticsForScreen)) {
                return false;
            }
            SendAnalyticsForScreen sendAnalyticsForScreen = (SendAnalyticsForScreen) obj;
            // The == test makes equality depend on identity of the process type objects.
            return this.processType == sendAnalyticsForScreen.processType;
        }
    }

    @Override
    public int hashCode() {
        // A null processType would throw here, so the constructor argument must be non-null.
        return this.processType.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ")";
    }
}

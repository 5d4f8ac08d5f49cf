/*
 * Immutable PhoneConfirmScreenAction carrying one ProcessType; its equality, hash and text depend
 * only on that field.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends PhoneConfirmScreenAction {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean z;
            // Equal only to another SendAnalyticsForScreen that holds the same ProcessType
            // reference, including the case where both hold null.
            if (obj instanceof SendAnalyticsForScreen && this.processType == ((SendAnalyticsForScreen) obj).processType) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final int hashCode() {
        // A null processType throws NullPointerException here.
        return this.processType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ')';
    }
}

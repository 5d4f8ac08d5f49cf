/*
 * Action holding a single ProcessType; two instances are equal when they hold the same ProcessType
 * reference, and the hash is that value's hash.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends PasswordEnterAction {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        super();
        this.processType = processType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendAnalyticsForScreen)) {
            return false;
        }
        SendAnalyticsForScreen that = (SendAnalyticsForScreen) other;
        return processType == that.processType;
    }

    @Override
    public final int hashCode() {
        // A null processType makes this throw NullPointerException, while equals and toString
        // accept null.
        return processType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + processType + ")";
    }
}

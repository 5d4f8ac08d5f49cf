/*
 * An action asking for screen analytics to be sent for one ProcessType. Two actions are equal
 * exactly when they hold the same ProcessType reference, and their hash is that value's hash.
 */
package ru.evtatia.sdk.auth.email.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends EnterAction {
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
        SendAnalyticsForScreen action = (SendAnalyticsForScreen) other;
        return processType == action.processType;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the action was built with a null processType; equals
        // still works in that case.
        return processType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + processType + ")";
    }
}

/*
 * Immutable action that holds a ProcessType, with equality, hashing and text form all built from
 * that one field.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends EmailConfirmAction {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendAnalyticsForScreen)) {
            return false;
        }
        // Compares with ==, so two instances are equal only when they hold the very same
        // ProcessType object; null on both sides also counts as equal.
        return this.processType == ((SendAnalyticsForScreen) other).processType;
    }

    @Override
    public int hashCode() {
        // A null processType throws NullPointerException here, although equals and toString accept
        // null.
        return this.processType.hashCode();
    }

    @Override
    public String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ')';
    }
}

/*
 * Immutable ApiEndpoints subtype holding one ProcessType, so equality, hash and text all come from
 * that single field.
 */
package ru.evtatia.sdk.auth.password.finish;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends ApiEndpoints {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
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
        // This is a reference comparison, so two instances are equal only when they hold the same
        // ProcessType object or both hold null.
        return this.processType == that.processType;
    }

    @Override
    public final int hashCode() {
        // A null processType throws NullPointerException here.
        return this.processType.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("SendAnalyticsForScreen(processType=").append(this.processType).append(')').toString();
    }
}

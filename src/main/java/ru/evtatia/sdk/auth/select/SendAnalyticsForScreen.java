/*
 * Value event that makes SelectFeature log the screen-shown analytics for a process type. outFor
 * has no branch for it, so after logging it reduces to a skip.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends SelectEvent {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        processType.getClass();
        this.processType = processType;
    }

    @Override // Object
    public final boolean equals(Object obj) {
        // ProcessType is an enum used in switches, so == compares values, and equal events share
        // processType's hash.
        return this == obj || ((obj instanceof SendAnalyticsForScreen) && this.processType == ((SendAnalyticsForScreen) obj).processType);
    }

    @Override // Object
    public final int hashCode() {
        return this.processType.hashCode();
    }

    @Override // Object
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ")";
    }
}

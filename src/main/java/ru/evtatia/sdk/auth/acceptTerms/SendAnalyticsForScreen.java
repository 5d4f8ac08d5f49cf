/*
 * A wish that carries the ProcessType of the shown screen. AcceptTermsReducer logs the
 * registration accept-terms event for it only when the state is Loaded and the type is ENROLLMENT.
 * Two instances are equal when they hold the same enum constant, and the hash follows that
 * constant.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends Wish {

    public final ProcessType processType;

    /**
     * Rejects a null process type, so hashCode and toString can use the field without a check.
     */
    public SendAnalyticsForScreen(ProcessType processType) {
        Intrinsics.checkNotNullParameter(processType, "processType");
        this.processType = processType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendAnalyticsForScreen)) {
            return false;
        }
        SendAnalyticsForScreen sendAnalyticsForScreen = (SendAnalyticsForScreen) object;
        // ProcessType is an enum, so identity comparison is enough for equality.
        return this.processType == sendAnalyticsForScreen.processType;
    }

    @Override
    public int hashCode() {
        return this.processType.hashCode();
    }

    @Override
    public String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ')';
    }
}

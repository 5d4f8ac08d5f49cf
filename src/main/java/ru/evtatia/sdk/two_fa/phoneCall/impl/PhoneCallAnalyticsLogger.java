/*
 * Sends one analytics event for the phone-call screen: RegistrationEnterCallCode fires only when
 * the state is Init and the action is SendAnalyticsForScreen, and every other state and action
 * pair is ignored.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterCallCode;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

public final class PhoneCallAnalyticsLogger implements PhoneCall.AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public PhoneCallAnalyticsLogger(AnalyticsLogger payload) {
        payload.getClass();
        this.analyticsLogger = payload;
    }

    @Override
    public final void invoke(PhoneCall.State state, PhoneCall.Action action) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise, before
        // any type test runs.
        state.getClass();
        action.getClass();
        if (state instanceof PhoneCall.State.Init && (action instanceof PhoneCall.Action.SendAnalyticsForScreen)) {
            this.analyticsLogger.onNewEvent(RegistrationEnterCallCode.INSTANCE);
        }
    }
}

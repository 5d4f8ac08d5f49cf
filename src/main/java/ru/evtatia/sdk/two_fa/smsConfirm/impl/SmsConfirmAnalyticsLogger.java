/*
 * Sends the RegistrationEnterSmsCode event when a SendAnalyticsForScreen action arrives in the
 * Init state; any other state or action leaves the analytics logger untouched.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

public final class SmsConfirmAnalyticsLogger implements SmsConfirm.AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public SmsConfirmAnalyticsLogger(AnalyticsLogger payload) {
        payload.getClass();
        this.analyticsLogger = payload;
    }

    @Override
    public final void invoke(SmsConfirm.State state, SmsConfirm.Action action) {
        // getClass fails fast with NullPointerException if either argument is null, before the
        // type test.
        state.getClass();
        action.getClass();
        if (state instanceof SmsConfirm.State.Init && (action instanceof SmsConfirm.Action.SendAnalyticsForScreen)) {
            this.analyticsLogger.onNewEvent(RegistrationEnterSmsCode.INSTANCE);
        }
    }
}

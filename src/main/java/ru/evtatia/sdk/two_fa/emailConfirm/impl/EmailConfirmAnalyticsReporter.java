/*
 * Forwards e-mail confirmation screen events to the shared analytics logger, logging the
 * enter-email-code event.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterEmailCode;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

public final class EmailConfirmAnalyticsReporter implements EmailConfirm.AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public EmailConfirmAnalyticsReporter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void invoke(EmailConfirm.State state, EmailConfirm.Action action) {
        // Only the Init state combined with SendAnalyticsForScreen logs; any other state or action
        // pair is ignored.
        if (state instanceof EmailConfirm.State.Init) {
            if (action instanceof EmailConfirm.Action.SendAnalyticsForScreen) {
                this.analyticsLogger.onNewEvent(RegistrationEnterEmailCode.INSTANCE);
            }
        }
    }
}

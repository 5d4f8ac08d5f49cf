/*
 * Turns each two-factor analytics event into a SendAnalyticsFromTwoFa action on the view model,
 * tagged with the process type of the email entry route.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import ru.evtatia.sdk.auth.email.enter.SendAnalyticsFromTwoFa;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

public final class EmailEnterAnalyticsLogger implements AnalyticsLogger {
    public final RuntimeViewModel model;
    public final AuthRoute.EmailEnter route;

    public EmailEnterAnalyticsLogger(RuntimeViewModel model, AuthRoute.EmailEnter route) {
        this.model = model;
        this.route = route;
    }

    @Override
    public final void onNewEvent(AnalyticsEvent event) {
        // The event's content is ignored; the process type is read from the route on each call.
        model.handleAction(new SendAnalyticsFromTwoFa(route.getProcessType()));
    }
}

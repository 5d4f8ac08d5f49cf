/*
 * Forwards analytics events raised by the two-factor flow into the phone-entry view model. The
 * only events passed on are those named like the call-code or SMS-code registration events, each
 * wrapped in a SendAnalyticsFromTwoFa action tagged with the route's process type. Other events
 * are dropped because the when has no else branch.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterCallCode
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterResult
import ru.evtatia.sdk.auth.phone.enter.SendAnalyticsFromTwoFa
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

internal class PhoneEnterAnalyticsLogger(
    private val viewModel: RuntimeViewModel<PhoneEnterBase, PhoneEnterResult, PhoneEnterInput>,
    private val route: AuthRoute.PhoneEnter
) : AnalyticsLogger {

    override fun onNewEvent(event: AnalyticsEvent) {
        when {
            // Matching is by eventName alone, so the action carries the known event object rather
            // than the incoming instance.
            event.eventName == RegistrationEnterCallCode.eventName -> {
                viewModel.handleAction(
                    SendAnalyticsFromTwoFa(
                        processType = route.processType,
                        event = RegistrationEnterCallCode
                    )
                )
            }
            event.eventName == RegistrationEnterSmsCode.eventName -> {
                viewModel.handleAction(
                    SendAnalyticsFromTwoFa(
                        processType = route.processType,
                        event = RegistrationEnterSmsCode
                    )
                )
            }
        }
    }
}

package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsParamsProvider
import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider

/**
 * The reporter of the payment screens' events: each event carries the user's sign-in state.
 */
class PaymentOptionListModule {
    fun providePaymentOptionList(
        reporter: EventReporter,
        userAuthParams: UserAuthParamProvider,
        metricsParams: MetricsParamsProvider,
    ): EventReporter = EventReporter { reporter.report(metricsParams.name(it, userAuthParams.authType())) }
}

package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.secure.UserStorage

/**
 * How the payment's options are loaded: those the server offers for the amount that the
 * parameters allow.
 */
class PaymentMethodsModule {
    fun providePaymentMethods(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters,
        userStorage: UserStorage,
        configRepository: ConfigRepository,
        api: PaymentsApi,
    ): () -> List<PaymentOption> = {
        api.getPaymentOptions(paymentParameters.amount, paymentParameters.gatewayId, paymentParameters.savePaymentMethod.name)
            .filter { it.type in paymentParameters.paymentMethodTypes }
    }
}

package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiSources
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayInteractor
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationInteractor

/**
 * The confirmations' pieces: each looks the payment up on the payment server.
 */
class PaymentConfirmationModule {

    fun provideSbpClient(apiClient: PaymentsApi): PaymentDetailsApi = PaymentsApiSources(apiClient)

    fun provideSbpRepository(client: PaymentDetailsApi) = SbpConfirmationInteractor(client)

    fun provideSberPayClient(apiClient: PaymentsApi): PaymentDetailsApi = PaymentsApiSources(apiClient)

    fun provideSberPayRepository(client: PaymentDetailsApi) = SberPayInteractor(client)
}

package ru.evtatia.sdk.kassa.payments.unbind.impl

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi

/**
 * Unbinds a saved card on the payment server.
 */
class UnbindCardRepository(private val api: PaymentsApi) {
    fun unbindCard(paymentInstrumentId: String) = api.unbindCard(paymentInstrumentId)
}

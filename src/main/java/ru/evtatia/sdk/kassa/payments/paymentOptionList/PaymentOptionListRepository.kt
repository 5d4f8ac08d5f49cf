package ru.evtatia.sdk.kassa.payments.paymentOptionList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.model.PaymentOption

/**
 * The payment options offered for the payment: loaded once with [load] on [ioDispatcher], then
 * kept until [reset] (a sign-in changes what is offered).
 */
class PaymentOptionListRepository(
    private val load: () -> List<PaymentOption>,
    private val ioDispatcher: CoroutineDispatcher,
) {
    @Volatile
    private var options: List<PaymentOption>? = null

    suspend fun getPaymentOptions(): List<PaymentOption> =
        options ?: withContext(ioDispatcher) { load() }.also { options = it }

    fun reset() {
        options = null
    }
}

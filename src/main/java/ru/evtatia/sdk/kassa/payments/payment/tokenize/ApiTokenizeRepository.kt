package ru.evtatia.sdk.kassa.payments.payment.tokenize

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfilingRepository
import java.time.Clock

/**
 * Tokenizes on the payment server for the shop's customer.
 */
class ApiTokenizeRepository(
    private val tmxProfilingRepository: TmxProfilingRepository,
    private val clock: Clock,
    private val api: PaymentsApi,
    private val customerId: String?,
    private val paymentAuthRepository: PaymentAuthRepository,
) : TokenizeRepository {
    override fun tokenize(parameters: PaymentParameters, type: PaymentMethodType, card: JSONObject?, savePaymentMethod: Boolean): String =
        api.tokenize(parameters.copy(customerId = customerId), type, card, savePaymentMethod)
}

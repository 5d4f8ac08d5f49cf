package ru.evtatia.sdk.kassa.payments.payment.tokenize

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

/**
 * The mock mode's tokenization, without the server: a local token, or an error when the mock
 * configuration asks to [completeWithError].
 */
class MockTokenizeRepository(private val completeWithError: Boolean) : TokenizeRepository {
    override fun tokenize(parameters: PaymentParameters, type: PaymentMethodType, card: JSONObject?, savePaymentMethod: Boolean): String {
        Thread.sleep(MOCK_DELAY_MS)
        if (completeWithError) throw ApiException("mock_error", "Mock tokenization failed")
        return "mock_token_" + type.name.lowercase()
    }

    private companion object {
        const val MOCK_DELAY_MS = 100L
    }
}

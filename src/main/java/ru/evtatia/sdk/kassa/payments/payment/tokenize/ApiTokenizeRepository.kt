package ru.evtatia.sdk.kassa.payments.payment.tokenize

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfilingRepository
import ru.evtatia.sdk.yooprofiler.ProfileEventType
import ru.evtatia.sdk.yooprofiler.YooProfiler
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Tokenizes on the payment server for the shop's customer; each tokenization is profiled with
 * whether the payment was authorized and the card's hash.
 */
class ApiTokenizeRepository(
    private val tmxProfilingRepository: TmxProfilingRepository,
    private val yooProfiler: YooProfiler,
    private val api: PaymentsApi,
    private val customerId: String?,
    private val paymentAuthRepository: PaymentAuthRepository,
) : TokenizeRepository {
    override fun tokenize(parameters: PaymentParameters, type: PaymentMethodType, card: JSONObject?, savePaymentMethod: Boolean): String {
        yooProfiler.sendProfileEvent(
            "tokenize",
            ProfileEventType.TOKENIZATION,
            if (paymentAuthRepository.paymentAuthToken != null) "authorized" else "anonymous",
            card?.optString("number")?.let { hash(it) },
        )
        return api.tokenize(parameters.copy(customerId = customerId), type, card, savePaymentMethod)
    }

    private fun hash(cardNumber: String): String = Mac.getInstance("HmacSHA256")
        .apply { init(cardKey) }
        .doFinal(cardNumber.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    private companion object {
        // One per process, never sent: the same card hashes alike, and no one can hash card numbers to match it.
        val cardKey = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")
    }
}

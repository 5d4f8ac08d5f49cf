package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.api.ApiEndpoints
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.api.PaymentAuthAmount
import ru.evtatia.sdk.kassa.payments.api.PaymentAuthAnswerRequest
import ru.evtatia.sdk.kassa.payments.api.PaymentAuthSessionRequest
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.yooprofiler.ProfileEventType
import ru.evtatia.sdk.yooprofiler.YooProfiler
import java.time.Clock

/**
 * Talks to the payment authorization server; a session's expiry is counted on [clock]. Each
 * session started is profiled.
 */
class PaymentAuthClient(private val api: ApiEndpoints, private val profiler: YooProfiler, private val clock: Clock) {

    suspend fun startSession(amount: Amount?, linkWalletToApp: Boolean): PaymentAuthSession {
        profiler.sendProfileEvent("paymentAuthStart", ProfileEventType.PAYMENT_AUTH, "authorized", null)
        val request = PaymentAuthSessionRequest(
            amount?.let { PaymentAuthAmount(it.value.toPlainString(), it.currency.currencyCode) },
            linkWalletToApp
        )
        val response = api.startSession(request)
        return PaymentAuthSession(response.sessionId, response.codeLength, clock.millis() + response.expiresIn * 1000)
    }

    suspend fun checkCode(session: PaymentAuthSession, code: String): String =
        api.checkAnswer(session.id, PaymentAuthAnswerRequest(code)).accessToken
}

/**
 * Starts the payment authorization session for an amount (the server decides whether it takes one
 * without).
 */
class PaymentAuthInitializer(private val client: PaymentAuthClient) {

    suspend fun start(amount: Amount?, linkWalletToApp: Boolean): PaymentAuthSession =
        client.startSession(amount, linkWalletToApp)

    /** Starts the session and gives the action that follows: the started session or the failure. */
    suspend fun auth(amount: Amount?, linkWalletToApp: Boolean): PaymentAuthAction = try {
        PaymentAuthAction.SessionStarted(start(amount, linkWalletToApp))
    } catch (e: ApiException) {
        PaymentAuthAction.Failed(e)
    }
}

/**
 * Checks the user's code; the token it gives is kept in [repository] for the payment.
 */
class PaymentAuthGateway(private val client: PaymentAuthClient, private val repository: PaymentAuthRepository) {

    internal suspend fun confirm(session: PaymentAuthSession, code: String): PaymentAuthToken =
        PaymentAuthToken(client.checkCode(session, code)).also { repository.paymentAuthToken = it }
}

/**
 * Holds the payment authorization token until the payment takes it.
 */
class PaymentAuthRepository {
    @Volatile
    internal var paymentAuthToken: PaymentAuthToken? = null
}

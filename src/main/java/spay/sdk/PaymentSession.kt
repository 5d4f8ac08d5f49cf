package spay.sdk

import app.spay.AmountComparator
import app.spay.SdkGatewayApi
import com.google.gson.Gson
import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import spay.sdk.domain.model.response.ErrorEntity
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody

/**
 * One payment: the merchant's request and the gateway session it runs in. The gateway's base URL
 * is the `spay.gateway.url` setting.
 */
class PaymentSession(
    val method: SPayMethod,
    val request: SPaymentRequest,
    baseUrl: String
) {
    /** The sign-in token the gateway sets as a cookie once the code is confirmed. */
    private val cookies = mutableMapOf<String, Cookie>()

    internal val api: SdkGatewayApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                synchronized(this@PaymentSession.cookies) { cookies.forEach { this@PaymentSession.cookies[it.name] = it } }
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> =
                synchronized(cookies) { cookies.values.filter { it.matches(url) } }
        }).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SdkGatewayApi::class.java)

    var sessionId: String? = null
        private set

    /** Why the gateway refused the session, when it did. */
    var startError: ErrorEntity? = null
        private set

    /** Opens the gateway session for the order; null (and no session) when the gateway refuses. */
    suspend fun start(): String? {
        val response = api.createSessionId(
            SessionIdRequestBody(
                request.merchantLogin,
                request.orderNumber,
                request.amount,
                request.userId,
                request.phoneNumber,
                SDK_VERSION
            )
        )
        val body = response.body()
        sessionId = if (response.isSuccessful && body != null && body.errorCode == null) body.sessionId else null
        startError = when {
            sessionId != null -> null
            body?.errorCode == SDK_VERSION_DEPRECATED -> ErrorEntity.SdkVersionDeprecated
            else -> ErrorEntity.ApiError(body?.errorCode ?: response.code().toString(), body?.errorMessage ?: "")
        }
        return sessionId
    }

    /** Asks the gateway to send a one-time code to the phone number; also used to resend it. */
    suspend fun createOtp(): CreateOtpSdkResponseBodyDto? {
        val id = sessionId ?: return null
        return api.createOtp(CreateOtpSdkRequestBody(id, request.phoneNumber)).body()
    }

    suspend fun confirmOtp(code: String): ConfirmOtpResponseBodyDto? {
        val id = sessionId ?: return null
        return api.confirmOtp(ConfirmOtpRequestBody(id, code)).body()
    }

    /** The user's cards for this order, richest first ([AmountComparator]). */
    suspend fun listCards(): List<ListOfCardsResponseBody.PaymentToolInfo.Tool>? {
        val id = sessionId ?: return null
        val body = api.listCards(ListOfCardsRequestBody(id, request.merchantLogin, false, request.orderNumber)).body()
        if (body == null || body.errorCode != null) return null
        return body.toListOfCardsResponseBody().paymentToolInfo?.toolList?.sortedWith(AmountComparator())
    }

    /**
     * Pays the order with the card, the given bonuses first when there are any; null when paid,
     * else the gateway's error.
     */
    suspend fun payOnline(toolId: String, bonuses: Long? = null, payment: String? = null): SPayErrorDto? {
        val response = api.payOnline(
            PayOnlineRequestBody(sessionId, request.merchantLogin, payment, toolId, request.orderNumber,
                false, null, bonuses?.let { true }, bonuses)
        )
        if (response.isSuccessful) return null
        val error = response.errorBody()?.charStream()?.use { Gson().fromJson(it, SPayErrorDto::class.java) }
        return error ?: SPayErrorDto(response.code().toString(), response.message())
    }

    /** Revokes the sign-in token on the gateway; true when it is revoked. */
    suspend fun logout(): Boolean {
        val revoked = api.revokeToken().isSuccessful
        if (revoked) synchronized(cookies) { cookies.clear() }
        return revoked
    }

    /** The gateway's plan for paying this order in parts; null when it offers none. */
    suspend fun paymentPlan(): PaymentPlanBnplResponseBody? {
        val id = sessionId ?: return null
        val body = api.paymentPlanBnpl(PaymentBnplPlanRequestBody(id, request.merchantLogin, request.orderNumber)).body()
        if (body == null || body.errorCode != null) return null
        return body.toPaymentPlanBnplResponseBody()
    }

    companion object {
        /** The `payment` a pay-in-parts request carries: the gateway takes the plan's first part. */
        const val PAYMENT_BNPL = "BNPL"

        const val GATEWAY_URL_SETTING = "spay.gateway.url"

        /** The version of this SDK the session request reports; the gateway refuses versions it no longer serves. */
        const val SDK_VERSION = "1.0.0"

        const val SDK_VERSION_DEPRECATED = "SDK_VERSION_DEPRECATED"
    }
}

package ru.evtatia.sdk.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The payment authorization server: a session sends the user a code for the amount, and the right
 * code gives the payment authorization token.
 */
interface ApiEndpoints {

    @POST("payment_auth/sessions")
    suspend fun startSession(@Body request: PaymentAuthSessionRequest): PaymentAuthSessionResponse

    @POST("payment_auth/sessions/{sessionId}/answer")
    suspend fun checkAnswer(
        @Path("sessionId") sessionId: String,
        @Body request: PaymentAuthAnswerRequest
    ): PaymentAuthTokenResponse
}

data class PaymentAuthAmount(
    @get:JsonProperty("value") val value: String,
    @get:JsonProperty("currency") val currency: String
)

data class PaymentAuthSessionRequest(
    @get:JsonProperty("amount") val amount: PaymentAuthAmount?,
    @get:JsonProperty("link_wallet_to_app") val linkWalletToApp: Boolean
)

data class PaymentAuthSessionResponse @JsonCreator constructor(
    @param:JsonProperty("session_id") val sessionId: String,
    @param:JsonProperty("code_length") val codeLength: Int,
    @param:JsonProperty("expires_in") val expiresIn: Long
)

data class PaymentAuthAnswerRequest(@get:JsonProperty("answer") val answer: String)

data class PaymentAuthTokenResponse @JsonCreator constructor(
    @param:JsonProperty("access_token") val accessToken: String
)

/*
 * Declares the SDK gateway's HTTP endpoints as Retrofit suspend functions, from which Retrofit
 * builds the implementation. Paths are relative to the client's base URL, except sdkAuth, whose
 * full address is passed in. Most calls return Response<T>, so callers check the status and body
 * themselves. Several operations exist in more than one version, such as bindingSession v1 and v3,
 * and payBinding v1 and v2.
 */
package app.spay

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import spay.sdk.data.dto.response.PartsPaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
import spay.sdk.data.dto.response.SdkAuthResponseBodyDto
import spay.sdk.data.dto.response.SessionIdResponseBodyDto
import spay.sdk.data.dto.response.binding.BindingSessionResponseBodyDto
import spay.sdk.data.dto.response.binding.BindingV3SessionResponseBodyDto
import spay.sdk.data.dto.response.binding.CreateBindingOtpResponseBodyDto
import spay.sdk.data.dto.response.binding.PayBindingResponseBodyDto
import spay.sdk.data.dto.response.listOfCards.ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
import spay.sdk.data.dto.response.spasibo.SpasiboBonusesResponseBodyDto
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.BindingV3SessionIdRequestBody
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody
import spay.sdk.domain.model.response.SPaySdkConfig

internal interface SdkGatewayApi {

    @Sensitive
    @POST
    suspend fun sdkAuth(
        @Url url: String,
        @Body body: SdkAuthRequestBody
    ): Response<SdkAuthResponseBodyDto>

    @POST("sdk-gateway/v1/confirmOtp")
    suspend fun confirmOtp(
        @Body body: ConfirmOtpRequestBody
    ): Response<ConfirmOtpResponseBodyDto>

    @POST("sdk-gateway/v1/createBindingOtp")
    suspend fun createBindingOtp(
        @Body body: CreateBindingOtpRequestBody
    ): Response<CreateBindingOtpResponseBodyDto>

    @POST("sdk-gateway/v3/bindingSession")
    suspend fun createBindingSessionV3(
        @Body body: BindingV3SessionIdRequestBody
    ): Response<BindingV3SessionResponseBodyDto>

    /**
     * Same request and response types as listCards, but a different path and version.
     */
    @POST("sdk-gateway/v1/listPaymentAccounts")
    suspend fun listPaymentAccounts(
        @Body body: ListOfCardsRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    @POST("sdk-gateway/v3/listCards")
    suspend fun listCards(
        @Body body: ListOfCardsRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    /**
     * Only the HTTP status carries the outcome; any body is discarded.
     */
    @POST("sdk-gateway/v1/confirmBindingOtp")
    suspend fun confirmBindingOtp(
        @Body body: ConfirmBindingOtpRequestBody
    ): Response<Unit>

    @POST("sdk-gateway/v1/bindingSession")
    suspend fun bindingSession(
        @Body body: BindingSessionIdRequestBody
    ): Response<BindingSessionResponseBodyDto>

    /**
     * Same request body as payBinding v1, but this version returns a parsed body.
     */
    @POST("sdk-gateway/v2/payBinding")
    suspend fun payBindingV2(
        @Body body: PayBindingRequestBody
    ): Response<PayBindingResponseBodyDto>

    @POST("sdk-gateway/v1/payBinding")
    suspend fun payBinding(
        @Body body: PayBindingRequestBody
    ): Response<Unit>

    @POST("sdk-gateway/v2/payOnline")
    suspend fun payOnline(
        @Body body: PayOnlineRequestBody
    ): Response<Unit>

    @POST("sdk-gateway/v1/paymentOrder")
    suspend fun paymentOrder(
        @Body body: PaymentOrderRequestBody
    ): Response<PaymentOrderResponseBodyDto>

    /**
     * Same endpoint as paymentTokenUnit, but the caller gets the status and error body instead of
     * an exception.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun paymentToken(
        @Body body: PaymentTokenRequestBody
    ): Response<PaymentTokenResponseBodyDto>

    /** The SDK config (its texts); no first-commit file names this path, the stand-in serves it. */
    @GET("sdk-gateway/v1/sdkConfig")
    suspend fun sdkConfig(): Response<SPaySdkConfig>

    /**
     * Declared with no parameters, so nothing in the call itself names the token.
     */
    @POST("sdk-gateway/v1/revokeTokenSdk")
    suspend fun revokeToken(): Response<Unit>

    @POST("sdk-gateway/v1/sessionId")
    suspend fun createSessionId(
        @Body body: SessionIdRequestBody
    ): Response<SessionIdResponseBodyDto>

    /**
     * Because the return type is not Response, Retrofit throws HttpException on a non-2xx status,
     * and any response body is dropped.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun paymentTokenUnit(@Body body: PaymentTokenRequestBody): Unit

    /**
     * Retrofit URL-encodes the sessionId query value, and the untyped map leaves key parsing to
     * callers.
     */
    @GET("sdk-gateway/v3/checkBinding")
    suspend fun checkBinding(
        @Query("sessionId") sessionId: String
    ): Response<MutableMap<String, Any?>>

    /**
     * Shares its request type with paymentPlanBnpl but parses a different response DTO.
     */
    @POST("sdk-gateway/v1/createPaymentPlan")
    suspend fun createPaymentPlan(
        @Body body: PaymentBnplPlanRequestBody
    ): Response<PartsPaymentPlanBnplResponseBodyDto>

    @POST("sdk-gateway/v2/paymentPlanBnpl")
    suspend fun paymentPlanBnpl(
        @Body body: PaymentBnplPlanRequestBody
    ): Response<PaymentPlanBnplResponseBodyDto>

    @POST("sdk-gateway/v1/createOtp")
    suspend fun createOtp(
        @Body body: CreateOtpSdkRequestBody
    ): Response<CreateOtpSdkResponseBodyDto>

    /**
     * The caller picks the version segment; for example, "v2" requests
     * sdk-gateway/v2/orderSpasiboBonuses, and a slash in it would be encoded as %2F.
     */
    @POST("sdk-gateway/{version}/orderSpasiboBonuses")
    suspend fun orderSpasiboBonuses(
        @Body body: SpasiboBonusesRequestBody,
        @Path("version") version: String
    ): Response<SpasiboBonusesResponseBodyDto>
}

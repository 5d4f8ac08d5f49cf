package app.spay

import retrofit2.Response
import spay.sdk.data.dto.response.PartsPaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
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
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody
import spay.sdk.domain.model.response.SPaySdkConfig

/**
 * Each method is a suspend call whose result is the gateway's answer.
 */
internal interface SpayApi {
    suspend fun requestBnplPlan(paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody): Response<PartsPaymentPlanBnplResponseBodyDto>

    suspend fun createBindingV3Session(bindingV3SessionIdRequestBody: BindingV3SessionIdRequestBody): Response<BindingV3SessionResponseBodyDto>

    suspend fun getCardList(listOfCardsRequestBody: ListOfCardsRequestBody): Response<ListOfCardsResponseBodyDto>

    suspend fun confirmBindingOtp(confirmBindingOtpRequestBody: ConfirmBindingOtpRequestBody): Response<Unit>

    /**
     * Takes the same body type as requestBnplPlan, so one built body fits either call.
     */
    suspend fun getBnplPlan(paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody): Response<PaymentPlanBnplResponseBodyDto>

    suspend fun createPaymentOrder(paymentOrderRequestBody: PaymentOrderRequestBody): Response<PaymentOrderResponseBodyDto>

    suspend fun getPaymentToken(paymentTokenRequestBody: PaymentTokenRequestBody): Response<PaymentTokenResponseBodyDto>

    suspend fun confirmOtp(confirmOtpRequestBody: ConfirmOtpRequestBody): Response<ConfirmOtpResponseBodyDto>

    /**
     * Takes the same body type as getCardList.
     */
    suspend fun getCardsForWallet(listOfCardsRequestBody: ListOfCardsRequestBody): Response<ListOfCardsResponseBodyDto>

    suspend fun createOtp(createOtpSdkRequestBody: CreateOtpSdkRequestBody): Response<CreateOtpSdkResponseBodyDto>

    suspend fun getSessionState(sessionIdRequestBody: SessionIdRequestBody): Response<SessionIdResponseBodyDto>

    suspend fun createBindingOtp(createBindingOtpRequestBody: CreateBindingOtpRequestBody): Response<CreateBindingOtpResponseBodyDto>

    suspend fun getBindingSession(bindingSessionIdRequestBody: BindingSessionIdRequestBody): Response<BindingSessionResponseBodyDto>

    suspend fun payWithBinding(payBindingRequestBody: PayBindingRequestBody): Response<PayBindingResponseBodyDto>

    suspend fun payOnline(payOnlineRequestBody: PayOnlineRequestBody): Response<Unit>

    /**
     * Takes the same body type as payWithBinding.
     */
    suspend fun verifyBindingPayment(payBindingRequestBody: PayBindingRequestBody): Response<Unit>

    suspend fun getSpasiboBonuses(spasiboBonusesRequestBody: SpasiboBonusesRequestBody): Response<SpasiboBonusesResponseBodyDto>?

    suspend fun payWithTokenCallback(paymentTokenRequestBody: PaymentTokenRequestBody)

    /** The SDK config (the gateway's sdkConfig). */
    suspend fun getSdkConfig(): Response<SPaySdkConfig>

    /** Revokes the session's sign-in token (the gateway's revokeTokenSdk). */
    suspend fun revokeToken(): Response<Unit>
}

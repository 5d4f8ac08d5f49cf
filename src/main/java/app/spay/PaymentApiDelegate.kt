/*
 * Implements SpayApi by forwarding each request to the paymentFlowSPayApi endpoints held by the
 * SPayApiHolder, and hands back the Retrofit Response just as the endpoint returns it. Most
 * methods pass their body straight through. getCardsForWallet clears the request filters,
 * payOnline rewrites the bonus amount, and getSpasiboBonuses picks an API version or skips the
 * call. Those last two read the bonus flags through PayUtils.hasBonusesPayment on every call, and
 * the class keeps no state of its own between requests.
 */
package app.spay

import android.util.Log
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
 * bonusFeatures is read only by payOnline and getSpasiboBonuses, where it decides the bonus format
 * and the API version.
 */
internal class PaymentApiDelegate(
    private val service: SPayApiHolder,
    private val bonusFeatures: FeaturesHandler
) : SpayApi {

    override suspend fun createBindingV3Session(body: BindingV3SessionIdRequestBody): Response<BindingV3SessionResponseBodyDto> =
        service.paymentFlowSPayApi.createBindingSessionV3(body)

    override suspend fun getCardList(body: ListOfCardsRequestBody): Response<ListOfCardsResponseBodyDto> =
        service.paymentFlowSPayApi.listCards(body)

    override suspend fun confirmBindingOtp(body: ConfirmBindingOtpRequestBody): Response<Unit> =
        service.paymentFlowSPayApi.confirmBindingOtp(body)

    override suspend fun getBnplPlan(body: PaymentBnplPlanRequestBody): Response<PaymentPlanBnplResponseBodyDto> =
        service.paymentFlowSPayApi.paymentPlanBnpl(body)

    override suspend fun createPaymentOrder(body: PaymentOrderRequestBody): Response<PaymentOrderResponseBodyDto> =
        service.paymentFlowSPayApi.paymentOrder(body)

    override suspend fun getPaymentToken(body: PaymentTokenRequestBody): Response<PaymentTokenResponseBodyDto> =
        service.paymentFlowSPayApi.paymentToken(body)

    override suspend fun confirmOtp(body: ConfirmOtpRequestBody): Response<ConfirmOtpResponseBodyDto> =
        service.paymentFlowSPayApi.confirmOtp(body)

    /**
     * Calls listPaymentAccounts rather than listCards and forces filters to null, so no filters
     * the caller set are ever sent; the copy keeps every other field of the body unchanged.
     */
    override suspend fun getCardsForWallet(body: ListOfCardsRequestBody): Response<ListOfCardsResponseBodyDto> {

        val bodyWithNullFilters = body.copy(filters = null)
        return service.paymentFlowSPayApi.listPaymentAccounts(bodyWithNullFilters)
    }

    override suspend fun createOtp(body: CreateOtpSdkRequestBody): Response<CreateOtpSdkResponseBodyDto> =
        service.paymentFlowSPayApi.createOtp(body)

    /**
     * Backed by the createSessionId endpoint; the body is passed through untouched.
     */
    override suspend fun getSessionState(body: SessionIdRequestBody): Response<SessionIdResponseBodyDto> =
        service.paymentFlowSPayApi.createSessionId(body)

    override suspend fun createBindingOtp(body: CreateBindingOtpRequestBody): Response<CreateBindingOtpResponseBodyDto> =
        service.paymentFlowSPayApi.createBindingOtp(body)

    override suspend fun getBindingSession(body: BindingSessionIdRequestBody): Response<BindingSessionResponseBodyDto> =
        service.paymentFlowSPayApi.bindingSession(body)

    override suspend fun payWithBinding(body: PayBindingRequestBody): Response<PayBindingResponseBodyDto> =
        service.paymentFlowSPayApi.payBindingV2(body)

    override suspend fun payOnline(body: PayOnlineRequestBody): Response<Unit> {
        // A null sumBonuses leaves the body as it is. With the combined or v2 bonus flag on, the
        // value becomes a string with a decimal point three digits from the end. Otherwise its
        // text is parsed back to an Int, so text that is not a plain integer, such as 12.5, throws
        // NumberFormatException before any request is made.
        val bodyWithAdjustedBonuses = body.sumBonuses?.let { bonusesValue ->
            val adjustedBonuses = if (PayUtils.hasBonusesPayment(bonusFeatures, FlagType.BOTH) ||
                PayUtils.hasBonusesPayment(bonusFeatures, FlagType.S_BONUSES_V2)
            ) {
                // For example, 12345 becomes "12.345" and 5 becomes ".005". Short values are
                // padded with leading zeros to three characters.
                val bonusesString = "$bonusesValue".padStart(3, '0')
                // Places a decimal point before the last three characters
                StringBuilder(bonusesString).insert(bonusesString.lastIndex - 2, '.').toString()
            } else {
                "$bonusesValue".toInt()
            }
            // Only sumBonuses is replaced; the copy keeps all other fields of the original body.
            body.copy(sumBonuses = adjustedBonuses)
        } ?: body

        return service.paymentFlowSPayApi.payOnline(bodyWithAdjustedBonuses)
    }

    /**
     * Uses the payBinding endpoint, while payWithBinding sends the same body type to payBindingV2.
     */
    override suspend fun verifyBindingPayment(body: PayBindingRequestBody): Response<Unit> =
        service.paymentFlowSPayApi.payBinding(body)

    override suspend fun getSpasiboBonuses(body: SpasiboBonusesRequestBody): Response<SpasiboBonusesResponseBodyDto>? {
        // The v2 branch is tested first, so when a v2-capable flag and S_BONUSES_V1 are both on,
        // v2 is used.
        val version = when {
            PayUtils.hasBonusesPayment(bonusFeatures, FlagType.BOTH) ||
                    PayUtils.hasBonusesPayment(
                        bonusFeatures,
                        FlagType.S_BONUSES_V2
                    ) -> "v2"

            PayUtils.hasBonusesPayment(bonusFeatures, FlagType.S_BONUSES_V1) -> "v1"
            else -> {
                // With no bonus flag on, no request is made: a warning is logged and null is
                // returned, so callers must handle a null Response.
                Log.w("SPaySdk", "SBonuses Feature disabled")
                return null
            }
        }

        // The chosen version is passed as its own argument next to the unchanged body.
        return service.paymentFlowSPayApi.orderSpasiboBonuses(body, version = version)
    }

    /**
     * Calls paymentTokenUnit and discards its result, so callers see only completion or a thrown
     * exception.
     */
    override suspend fun payWithTokenCallback(body: PaymentTokenRequestBody) {
        service.paymentFlowSPayApi.paymentTokenUnit(body)
    }

    override suspend fun getSdkConfig(): Response<SPaySdkConfig> =
        service.paymentFlowSPayApi.sdkConfig()

    override suspend fun revokeToken(): Response<Unit> =
        service.paymentFlowSPayApi.revokeToken()

    /**
     * Goes to createPaymentPlan, whereas getBnplPlan sends the same body type to paymentPlanBnpl
     * and gets a different DTO back.
     */
    override suspend fun requestBnplPlan(body: PaymentBnplPlanRequestBody): Response<PartsPaymentPlanBnplResponseBodyDto> {
        return service.paymentFlowSPayApi.createPaymentPlan(body)
    }
}

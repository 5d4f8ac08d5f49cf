package app.spay

import retrofit2.Response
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

/**
 * Every call is forwarded to the payment-flow API. Only payOnline, getCardsForWallet and
 * getSpasiboBonuses change the request or decide whether to send it.
 */
class PaymentApiDelegate(
    private val service: SPayApiHolder,
    private val bonusFeatures: FeatureFlags
) : SpayApi {

    override suspend fun getConfig(): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getConfig()

    override suspend fun getSessionByPhone(body: String?): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getSessionByPhone(body)

    override suspend fun createBindingV3Session(body: BindingV3SessionIdRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().createBindingV3Session(body)

    override suspend fun getCardList(body: ListOfCardsRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getCardList(body)

    override suspend fun confirmBindingOtp(body: ConfirmBindingOtpRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().confirmBindingOtp(body)

    override suspend fun getBnplPlan(body: PaymentBnplPlanRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getBnplPlan(body)

    override suspend fun createPaymentOrder(body: PaymentOrderRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().createPaymentOrder(body)

    override suspend fun getPaymentToken(body: PaymentTokenRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getPaymentToken(body)

    override suspend fun confirmOtp(body: ConfirmOtpRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().confirmOtp(body)

    override suspend fun getCardsForWallet(body: ListOfCardsRequestBody): AbstractSpayBase {

        // Filters are always cleared before sending. The caller's body is unchanged because copy
        // builds a new instance.
        val bodyWithNullFilters = body.copy(filters = null)
        return service.getPaymentFlowSPayApi().getCardsForWallet(bodyWithNullFilters)
    }

    override suspend fun authorizeSdk(
        sessionId: String,
        body: SdkAuthRequestBody
    ): AbstractSpayBase =
        service.getPaymentFlowSPayApi().authorizeSdk(sessionId, body)

    override suspend fun createOtp(body: CreateOtpSdkRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().createOtp(body)

    override suspend fun getSessionState(body: SessionIdRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getSessionState(body)

    override suspend fun createBindingOtp(body: CreateBindingOtpRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().createBindingOtp(body)

    override suspend fun getBindingSession(body: BindingSessionIdRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().getBindingSession(body)

    override suspend fun payWithBinding(body: PayBindingRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().payWithBinding(body)

    override suspend fun payOnline(body: PayOnlineRequestBody): Response<*> {
        // A null sumBonuses sends the body as given.
        val bodyWithAdjustedBonuses = body.sumBonuses?.let { bonusesValue ->
            val adjustedBonuses = if (PayUtils.hasBonusesPayment(bonusFeatures, FlagType.BOTH) ||
                PayUtils.hasBonusesPayment(bonusFeatures, FlagType.S_BONUSES_V2)
            ) {
                // For example, 12345 becomes "12.345". The value needs at least three characters,
                // otherwise the insert index is negative and the call throws.
                val bonusesString = "$bonusesValue"
                // Places a decimal point before the last three characters
                StringBuilder(bonusesString).insert(bonusesString.lastIndex - 2, '.').toString()
            } else {
                "$bonusesValue".toInt()
            }
            // Only sumBonuses is replaced; all other fields are copied as they are.
            body.copy(sumBonuses = adjustedBonuses)
        } ?: body

        return service.getPaymentFlowSPayApi().payOnline(bodyWithAdjustedBonuses)
    }

    override suspend fun verifyBindingPayment(body: PayBindingRequestBody): AbstractSpayBase =
        service.getPaymentFlowSPayApi().verifyBindingPayment(body)

    override suspend fun getSpasiboBonuses(body: SpasiboBonusesRequestBody): Response<*>? {
        // The BOTH and S_BONUSES_V2 flags take priority over S_BONUSES_V1, so the v2 endpoint wins
        // when several are set.
        val version = when {
            PayUtils.hasBonusesPayment(bonusFeatures, FlagType.BOTH) ||
                    PayUtils.hasBonusesPayment(
                        bonusFeatures,
                        FlagType.S_BONUSES_V2
                    ) -> "v2"

            PayUtils.hasBonusesPayment(bonusFeatures, FlagType.S_BONUSES_V1) -> "v1"
            else -> {
                androidx.media3.database.a.u("SBonuses Feature disabled")
                // Returns null without calling the API when no bonuses flag is enabled.
                return null
            }
        }

        return service.getPaymentFlowSPayApi().getSpasiboBonuses(body, api = version)
    }

    override suspend fun payWithTokenCallback(body: PaymentTokenRequestBody) {
        service.getPaymentFlowSPayApi().payWithTokenCallback(body)
    }

    override suspend fun requestBnplPlan(body: PaymentBnplPlanRequestBody): AbstractSpayBase {
        return service.getPaymentFlowSPayApi().requestBnplPlan(body)
    }
}

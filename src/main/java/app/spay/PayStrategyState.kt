package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The store under the other names its first-commit callers give it (the merchant data's, the page titles', the hosts'): one store. */
typealias SpayStoreImpl = PayStrategyState
typealias Repository2 = PayStrategyState
typealias Repository2Impl = PayStrategyState

/** The wallet's store of the payment's data, shared by its screens; the SDK's component builds it in its computation scope ([ScopeFactory2]). */
class PayStrategyState(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) : SpayStore {
    private val paymentData = MutableStateFlow<String?>(null)

    private var lastCodeRequest: CreateOtpSdkUseCaseParams? = null

    override fun getCodeRequest(): CreateOtpSdkUseCaseParams? = lastCodeRequest

    override fun setCodeRequest(request: CreateOtpSdkUseCaseParams?) {
        lastCodeRequest = request
    }

    private var lastCodeSentTo: String? = null

    override fun getCodeSentTo(): String? = lastCodeSentTo

    override fun setCodeSentTo(phone: String?) {
        lastCodeSentTo = phone
    }

    /** The first part's amount of the pay-in-parts plan the order offers. */
    val bnplFirstPaymentAmount = MutableStateFlow<Long?>(null)

    /** The order screen's data as loaded (cards, plan of parts); the plan screen's view model reads it. */
    val cardsFlowSource = MutableStateFlow<spay.sdk.domain.model.response.OrderScreenDataResponse?>(null)

    /** The plan of parts the order was shown with. */
    var initialPlan: spay.sdk.domain.model.response.PaymentPlanBnplResponseBody? = null

    /** The card the buyer picked on the order. */
    val selectedCardState = MutableStateFlow<spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool?>(null)

    /** How the order is paid (in parts on the plan screen). */
    val payStrategyState = MutableStateFlow<spay.sdk.domain.model.PayStrategy?>(null)

    override fun getPayStrategy(): MutableStateFlow<spay.sdk.domain.model.PayStrategy?> = payStrategyState

    override fun setResponse(response: spay.sdk.domain.model.response.OrderScreenDataResponse) {
        cardsFlowSource.value = response
    }

    /** The payer's name the divarication screen offers to sign in as (`SpayViewModel`); no gateway answer gives it. */
    @JvmField
    val state = MutableStateFlow<spay.sdk.domain.model.response.UserInfo?>(null)

    /** Whether the buyer agreed to the plan's terms. */
    val agreementState = MutableStateFlow<Boolean?>(null)

    /** The buyer's answer to the fraud monitor's review. */
    private var fraud: spay.sdk.domain.model.FraudMonInfo? = null

    override fun getFraudInfo(): spay.sdk.domain.model.FraudMonInfo? = fraud

    /** The fraud info as the pay step reads it ([PayOnlineLambda]'s `mdid`). */
    val fraudMonInfo: spay.sdk.domain.model.FraudMonInfo? get() = fraud

    /** The order's amount (the merchant's), which the order screen shows and the pay step sends; the success screen's model reads it. */
    val stateFlow = MutableStateFlow<Long?>(null)

    /** The order's number, which the order screen shows with its amount. */
    var orderNumber: String? = null

    /** The chosen card's bonuses the buyer switched on for the order, which the pay step writes off; null for none. */
    var bonusesToWriteOff: Long? = null

    /** Whether the order offers paying in parts: the order screen shows its button. */
    val partsOfferedState = MutableStateFlow(false)

    /** The order screen's message line: a failed log-out's text, null for none. */
    val orderMessage = MutableStateFlow<String?>(null)

    /** The bonuses written off that payment; the success screen's model reads them. */
    val bonusesFlow = MutableStateFlow(WithdrawBonuses())

    /** The merchant's data the payment was started with (the request's login, order and phone), which [AuthInteractor] puts as it takes the request up; the phone-number screen reads the phone ([PhoneNumberFlowProvider]). */
    var merchantData: spay.sdk.domain.model.MerchantData? = null

    /** The next payment's `payment` ([spay.sdk.RedirectActivity.PAYMENT_BNPL] for the plan's first part, else null), which [PayOnlineLambda] sends. */
    var payment: String? = null

    override fun setFraudInfo(info: spay.sdk.domain.model.FraudMonInfo?) {
        fraud = info
    }

    override fun getPaymentDataFlow(): MutableStateFlow<String?> = paymentData

    private var agreement: String? = null

    override fun getAgreementUri(): String? = agreement

    override fun setAgreementUri(uri: String?) {
        agreement = uri
    }

    private var sessionAnswer: spay.sdk.domain.model.response.ContentResponse.Success<spay.sdk.domain.model.response.SessionIdResponseBody?>? = null

    override fun getSessionIdResponse() = sessionAnswer

    override fun setSessionIdResponse(response: spay.sdk.domain.model.response.ContentResponse.Success<spay.sdk.domain.model.response.SessionIdResponseBody?>?) {
        sessionAnswer = response
    }
}

package app.spay

import android.content.Context
import android.os.Bundle
import spay.sdk.SPaySdkApp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity
import spay.sdk.RedirectActivity.Companion.BNPL_DECLINED
import spay.sdk.RedirectActivity.Companion.FRAUD_DENY
import spay.sdk.RedirectActivity.Companion.FRAUD_REVIEW
import spay.sdk.RedirectActivity.Companion.OTP_ATTEMPTS_EXHAUSTED
import spay.sdk.RedirectActivity.Companion.PAYMENT_BNPL
import spay.sdk.RedirectActivity.Companion.PAY_BINDING_ERROR
import spay.sdk.RedirectActivity.Companion.SDK_VERSION
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

/** The interactor under the name the order's loading ([getListOfCards]) gives it. */
internal typealias PayResultViewModel = AuthInteractor

/**
 * The payment's flow (the first commit's payment flow owner; its map entry in `AppComponent` and
 * its callers name it): opens the gateway session, signs the user in with the one-time code sent to
 * the phone number, then shows the order with the user's cards and pays with the one picked, in
 * full (bonuses first where the card has them) or, by the gateway's plan, in parts; each outcome
 * opens its first-commit screen through [screens]. It takes what the use cases and screens send on
 * [eventSink] and holds the payment's result, which the first-commit [PaymentResultDelivery] hands
 * to the merchant's callback before it ends the hosting screen by [finish].
 */
class AuthInteractor internal constructor(
    /** The hosting activity: the screens' strings and the metrics logger's context. */
    private val context: Context,
    /** The payment's navigation channel: what the use cases and screens send. */
    val eventSink: EventSink,
    /** The session's state the screens' view models read. */
    override val configHolder: ConfigHolder,
    val store: SpayStoreImpl,
    /** The SDK's feature switches; paying in parts is offered when both merchant and bank enable it. */
    val featuresHandler: FeaturesHandler,
    /** The wallet gateway's repository, from the SDK's graph. */
    internal val api: IpAddressApi,
    /** The order's loading: its cards and plan through the gateway's repository ([PaymentOrderInteractorFactory]). */
    internal val orderInteractor: PaymentOrderInteractor,
    /** Pays the order: the first-commit use case, whose result comes on [eventSink]. */
    internal val payOnlineUseCase: GetPayOnlineUseCase,
    /** The payment's screen states, which the hosting [AuthFragment]'s navigator opens a screen for. */
    private val screens: AuthViewModel,
    val request: SPaymentRequest,
    /** The hosting activity's fragments, whose screen container shows the screens. */
    private val fragments: FragmentManager,
    private val finish: () -> Unit,
) : PaymentResultHolder {
    private val scope = MainScope()
    private val repository get() = api
    override val navigator get() = eventSink
    private val sessionState get() = configHolder
    internal val features get() = featuresHandler
    override val finishAction: (() -> Unit)? get() = finish

    /** The payment's result, once it has one. */
    private val heldResult = MutableStateFlow<PaymentResult?>(null)
    override val paymentResult get() = heldResult.value

    override suspend fun awaitPaymentResult() = heldResult.filterNotNull().first()

    /** The store as the order's loading reads it. */
    internal val viewModel: SpayStore get() = store

    /** The payment last sent, paid again from the review screen. */
    private var payAgain: () -> Unit = {}

    /** The gateway's answer on opening the session: its id, which each request carries, and its state. */
    val sessionIdFlow = MutableStateFlow<SessionIdResponseBody?>(null)

    val sessionId: String? get() = sessionIdFlow.value?.sessionId

    /** The store as the pay step reads it: how the order is paid and the fraud monitor's verdict. */
    val paymentState get() = store

    /** The merchant's data the pay step sends: the request's login and order; the session authorizes the requests. The request's phone rides along. */
    fun merchantData() = MerchantData(request.merchantLogin, request.orderNumber, sessionId.orEmpty(), request.phoneNumber)

    /** What the payment ends with when the fraud monitor's deny or review screen, or the binding error screen, is closed. */
    private var denyDescription = ""

    /** What the payment ends with when the failure or code error screen is left. */
    private var failureDescription = ""

    /** Whether the order was shown when the connection failed: the no-internet screen then leads back to it. */
    private var noInternetFromOrder = false

    /** The payment held by the fraud monitor's review, paid again once the code confirms it. */
    private var reviewedPayment: (() -> Unit)? = null

    var isSignedIn = false
        private set

    /** The state whose screen opened the terms' document, shown again when the document is closed. */
    private var agreementFrom: CardState? = null

    /** Whether paying in parts is offered for the order; null until the gateway's plan is known. */
    var partsOffered: Boolean? = null
        private set

    /**
     * Opens the gateway session under the first-commit loading screen; with no connection the
     * no-internet state offers a retry.
     */
    private fun openSession() {
        screens.show(ShowLoadingEvent(PendingStatus))
        scope.launch { SessionIdContinuation(this@AuthInteractor).run() }
    }

    /** Asks the gateway for the payment's session, for [phoneNumber] or, null, the request's phone; signs in on it. */
    suspend fun requestSessionId(phoneNumber: String?) {
        val body = SessionIdRequestBody(
            request.merchantLogin, request.orderNumber, request.amount, request.userId, phoneNumber ?: request.phoneNumber, SDK_VERSION
        )
        val started = withContext(Dispatchers.IO) { repository.getSessionId(body) }
        closeScreen()
        when (started) {
            is ContentResponse.Success -> {
                sessionIdFlow.value = SessionIdResponseBody(started.data.state, sessionId = started.data.sessionId)
                store.sessionIdResponse = ContentResponse.Success(sessionIdFlow.value)
                store.paymentDataFlow.value = sessionId
                requestCode()
            }
            is ContentResponse.Failure -> when (started.error) {
                ErrorEntity.NoInternet -> showNoInternet(false) { openSession() }
                ErrorEntity.SdkVersionDeprecated -> showSdkVersionDeprecated()
                else -> finishWithError("Не удалось открыть платёжную сессию")
            }
        }
    }

    fun codeRequest() =
        CreateOtpSdkUseCaseParams(sessionId.orEmpty(), CreateOtpSdkRequestBody(sessionId.orEmpty(), request.phoneNumber))

    /** Asks for a one-time code through the first-commit use case ([CreateOtpAction]) and its call ([DispatchedSuspendLambda]); its result comes as an event. The code screen reads the request from the store. */
    private fun requestCode() {
        val codeRequest = codeRequest().also { store.codeRequest = it }
        scope.launch { DispatchedSuspendLambda(ActionDispatcher(repository, navigator), codeRequest, Dispatchers.IO)() }
    }

    /** What the use cases and the deny screen send: a code sent or checked, an error, closing. */
    private fun onEvent(event: Any) {
        when (event) {
            CallStateEvent -> openSession()
            LogoutState -> logOut()
            InternalSPaySdkEvent.LogoutRequested -> { closeScreen(); requestCode() }
            CloseAction, CancelEvent -> finishWithError(denyDescription)
            is ConfirmParams -> { closeScreen(); requestCode() }
            DefaultSchedule.INSTANCE, RetryClicked ->
                if (fragments.findFragmentById(R.id.spay_screen) is ScreenHost) deliverResult() else finishWithError(failureDescription)
            // Once the payment has its result, leaving a screen only takes it away.
            NavigateEvent, is PayOtherWayEvent -> { closeScreen(); if (paymentResult == null) showPaymentMethods() }
            DefaultLayoutStrategy.INSTANCE -> payWithCheckedCard(null)
            CancelClick -> finishWithError(context.getString(R.string.spay_payment_cancelled))
            CardClick -> showCardSelection(NoOpListener2.INSTANCE)
            is ShowOrderScreenEvent -> showPlan()
            is NavigationCommand -> if (event.destination == LeaveDestination) finishWithError(failureDescription)
            DefaultVaSingleton -> {
                features.listeners.getValue(FeatureFlag.BNPL).onResult(IsEnabledByUser(true))
                showBnplOrder()
            }
            // A document of the pay-in-parts terms, over the screen whose link opened it; close goes back there.
            is ShowOrderBnplAgreementScreen -> {
                store.agreementUri = event.uri
                agreementFrom = (screens.sheetEvents.replayCache.lastOrNull()?.content as? SheetState)?.state
                screens.show(OrderState(ActionState))
            }
            DefaultJState -> agreementFrom?.let { screens.show(it) }
            // A link of the pay-in-parts order's terms opens its document the same way.
            is OpenLinkCommand -> onEvent(ShowOrderBnplAgreementScreen(uri = event.url))
            // The plan screen: pay its first part, choose another card on the order, or leave it for the order.
            is SelectToolAction -> payWithCheckedCard(if (event.bnpl) PAYMENT_BNPL else null)
            is AskForFullEmission2 -> { leavePlan(); showCardSelection(event.mode) }
            // The order comes back (from the plan, or with the card picked on the card choice screen).
            is OrderScreenData -> { sessionState.stateFlow.value?.selectedCard?.let { pickCard(it) }; leavePlan() }
            Command.ListProductTokens ->
                if (noInternetFromOrder) { closeScreen(); if (paymentResult == null) showPaymentMethods() } else finishWithError(context.getString(R.string.spay_no_internet))
            is HandleCreateOtpSdkResult -> {
                val created = event.result as creationOneTimePasswordState
                if (created.errorCode != null) {
                    finishWithError(created.errorMessage ?: "Системная или внутренняя ошибка")
                } else {
                    showCodeEntry(created.mobilePhone)
                }
            }
            is HandleConfirmOtpResult -> onCodeChecked(event.result as confirmationOneTimePasswordState)
            is HandlePayResult -> onPaid(event.result)
            is HandleRevokeTokenResult -> onRevoked(event.result)
            is HandleCreateOtpSdkError, is HandleConfirmOtpError -> finishWithError("Системная или внутренняя ошибка")
            is ErrorResult2 -> when (val cause = event.error) {
                is NoInternetConnectionError2 -> showNoInternet(cause.caller is SubmitRequestLambda) { scope.launch { cause.caller() } }
                is DescriptionException -> finishWithError(cause.description)
                else -> finishWithError("Системная или внутренняя ошибка")
            }
        }
    }

    /** The first-commit code screen ([OtpFragment]), anew for each code sent; it checks the code and asks for a new one. */
    private fun showCodeEntry(mobilePhone: String?) {
        store.codeSentTo = mobilePhone
        screens.show(OneTimePassword(mobilePhone.orEmpty()))
    }

    /**
     * No connection: the first-commit no-internet screen; its retry runs the call again, and its
     * way to the payment methods leads back to the order where it was shown (else the payment ends).
     */
    private fun showNoInternet(fromOrder: Boolean, caller: () -> Unit) {
        noInternetFromOrder = fromOrder
        val retry: suspend () -> Unit = {
            withContext(Dispatchers.Main) {
                closeScreen()
                caller()
            }
        }
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = NoInternetConnectionError2(retry)))
        screens.show(NoInternetConnectionError(retry))
    }

    /** Takes the shown first-commit screen away. */
    private fun closeScreen() {
        fragments.findFragmentById(R.id.spay_screen)?.let {
            fragments.beginTransaction().remove(it).commitNow()
        }
    }

    /** The order with the chosen card on the first-commit order screen ([SpayOrderFragment]), its title and its log-out. */
    private fun showPaymentMethods() {
        screens.show(OrderState())
    }

    /** The gateway no longer serves this SDK version: the navigator's screen for it; its close ends the payment. */
    private fun showSdkVersionDeprecated() {
        failureDescription = context.getString(R.string.spay_sdk_version_deprecated_title)
        screens.show(PaymentResultState(ErrorState(ErrorEntity.SdkVersionDeprecated)))
    }

    /**
     * The order's log-out: revokes the sign-in through the first-commit revoke use case
     * ([DispatchedEventHandler]) that the graph's profile view model carries, whose result
     * ([HandleRevokeTokenResult]) comes on [eventSink]; its effect clears the profile's input ([ResetAndNotifyLambda]).
     */
    private fun logOut() {
        val activity = context as RedirectActivity
        val profile = ViewModelProvider(activity, activity.viewModelFactory)[UserProfileViewModel::class.java]
        val params = RevokeRefreshTokenUseCaseParams(sessionId.orEmpty(), ResetAndNotifyLambda(profile))
        scope.launch { profile.revokeUseCase.execute(params, Dispatchers.IO) }
    }

    /**
     * Revoked: the first-commit log-out screen, whose sign-in-again asks for a new code; a failed
     * revoke shows on the order's message line.
     */
    private fun onRevoked(result: SessionSource) {
        if (result !is RevokeTokenSucceeded) {
            store.orderMessage.value = "Системная или внутренняя ошибка"
            return
        }
        isSignedIn = false
        store.orderMessage.value = null
        scope.launch { result.provideSession()() }
        screens.show(LogoutState)
    }

    /** A confirmed code signs in; the code screen shows a wrong or expired one itself. */
    private fun onCodeChecked(confirmed: confirmationOneTimePasswordState) {
        when (confirmed.errorCode) {
            null -> {
                closeScreen()
                if (reviewedPayment != null) confirmReviewedPayment() else showOrder()
            }
            OTP_ATTEMPTS_EXHAUSTED -> showOtpError(confirmed.message ?: context.getString(R.string.spay_otp_wrong))
        }
    }

    /**
     * Signed in: the order's cards load through the first-commit loading ([getListOfCards], with
     * [orderInteractor]), paid the merchant's way (the client's one method, [spay.sdk.api.SPayMethod.WithBonuses]).
     */
    private fun showOrder() {
        isSignedIn = true
        store.payStrategyState.value = PayStrategy.PayWithBonuses
        sessionState.update(Outcome(OrderScreenData(DefaultOrderContent), sessionState.stateFlow.value?.selectedCard))
        scope.launch {
            getListOfCards()
            showLoadedOrder()
        }
    }

    /** What the order's loading left in the session: the order with its card, no internet, or no card. */
    private suspend fun showLoadedOrder() {
        val outcome = sessionState.stateFlow.value
        val state = outcome?.state
        if (state is NoInternetConnectionError) {
            showNoInternet(false) {
                scope.launch {
                    state.caller()
                    showLoadedOrder()
                }
            }
            return
        }
        val cards = store.cardsFlowSource.value?.listOfCardsResponseBody
        val tool = outcome?.selectedCard
        if (state !is OrderScreenData || cards == null || tool == null) {
            showNoCard()
            return
        }
        val tools = cards.paymentToolInfo.toolList
        pickCard(tool)
        store.orderNumber = request.orderNumber
        store.stateFlow.value = request.amount.toLong()
        showPaymentMethods()
        val offer = (withContext(Dispatchers.IO) {
            repository.getPaymentPlanBnpl(PaymentBnplPlanRequestBody(sessionId, request.merchantLogin, request.orderNumber))
        } as? ContentResponse.Success)?.data
        // The bank offers parts only when some card can pay the first part; the merchant
        // enables them in the SDK's init config.
        val bnpl = features.listeners.getValue(FeatureFlag.BNPL)
        val merchantOptions = SPaySdkApp.getInstance().sPaySdkMerchantOptionsRepository as MerchantOptions
        bnpl.onResult(IsEnabledByMerchant(merchantOptions.initConfig?.bnplPlanEnabled == true))
        bnpl.onResult(IsEnabledByBank(offer != null && PaymentToolFilter.hasAffordableCards(tools, offer.graphBnpl?.payments)))
        val offered = PayUtils.isFeatureEnabled(features, FeatureFlag.BNPL, SelectionSource.BY_SYSTEM) == true
        // The order's data as the plan screen's view model reads it.
        store.initialPlan = offer
        store.cardsFlowSource.value = OrderScreenDataResponse(cards, offer, null)
        store.partsOfferedState.value = offered
        partsOffered = offered
    }

    /** The order pays with [tool]; its bonuses are offered, not yet written off. */
    private fun pickCard(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        store.bonusesToWriteOff = null
        store.selectedCardState.value = tool
    }

    /** The card choice screen ([CardSelectionFragment]) with the order's cards; a picked card comes back on the order. */
    private fun showCardSelection(mode: EmissionMode) {
        val tools = store.cardsFlowSource.value?.listOfCardsResponseBody?.paymentToolInfo?.toolList.orEmpty()
        sessionState.update(Outcome(OrderScreenSelectCard(mode, tools), store.selectedCardState.value))
        screens.show(SaveLocationsCoroutine)
    }

    /** No card to pay with: the first-commit no-card screen ([NoCardFragment]); its cancel ends the payment with its text. */
    private fun showNoCard() {
        denyDescription = context.getString(R.string.spay_no_cards)
        screens.show(NoCardState)
    }

    /** The pay-in-parts order ([BnplOrderFragment]) with the plan's terms; apply opens the plan, decline brings the order back. */
    private fun showBnplOrder() {
        sessionState.update(Outcome(OrderScreenData(EventSource.Default)))
        screens.show(OrderState(Record))
    }

    /** The first-commit plan screen ([BnplPlanFragment]) with the plan's parts for the chosen card; agreeing pays the first one. */
    private fun showPlan() {
        store.payStrategyState.value = PayStrategy.PayWithPartsOnly
        store.bonusesToWriteOff = null
        screens.show(BnplPartsState)
    }

    /** Paying in parts is given up: the order comes back. */
    private fun leavePlan() {
        features.listeners.getValue(FeatureFlag.BNPL).onResult(IsEnabledByUser(false))
        store.payStrategyState.value = PayStrategy.PayWithBonuses
        closeScreen()
        showPaymentMethods()
    }

    /**
     * The gateway declined paying in parts: the first-commit retry-without-parts screen; paying in
     * full pays the order with the same card, leaving ends the payment with the gateway's text.
     */
    private fun retryWithoutParts(entity: ErrorEntity.ApiError) {
        failureDescription = entity.description
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = PaymentTokenResultEvent(ErrorWithBnplEnabled(entity) {
            withContext(Dispatchers.Main) {
                closeScreen()
                store.payStrategyState.value = PayStrategy.PayWithBonuses
                payWithCheckedCard(null)
            }
        })))
        screens.show(SpayStateCancel.INSTANCE)
    }

    /** Pays with the order's card through the first-commit [PayOnlineLambda]: in full, or the plan's first part ([payment]). */
    private fun payWithCheckedCard(payment: String?) {
        val tool = store.selectedCardState.value ?: return
        val bonuses = store.bonusesToWriteOff?.let { BonusesInfo(true, it.toInt()) }
        store.payment = payment
        store.bonusesFlow.value = WithdrawBonuses(bonuses != null, bonuses?.count)
        payAgain = { payWithCheckedCard(payment) }
        scope.launch { PayOnlineLambda(this@AuthInteractor, tool, bonuses, false).run() }
    }

    /** The pay use case's result: paid, or the gateway's refusal. */
    private fun onPaid(result: Any) {
        if (result == PaymentCompleted) {
            heldResult.value = PaymentResult.Success(sessionId, request.orderNumber)
            showSuccess()
            return
        }
        if (result is ShowPayBonusesError) {
            showPayBonusesError(result)
            return
        }
        when (val entity = (result as ErrorState).sPayApiError) {
            // The fraud monitor's review holds the payment until the user confirms it by code;
            // its other verdicts end the payment with what it tells the user.
            is ErrorEntity.BadRequest ->
                if (entity.fraudMonCheckResult?.actionCode == FRAUD_REVIEW) {
                    showFraudReview(entity, payAgain)
                } else if (entity.fraudMonCheckResult?.actionCode == FRAUD_DENY) {
                    showFraudDeny(entity)
                } else {
                    finishWithError(entity.fraudMonCheckResult?.clientText ?: entity.description ?: "")
                }
            is ErrorEntity.ApiError ->
                if (entity.errorCode == BNPL_DECLINED) retryWithoutParts(entity)
                else if (entity.errorCode == PAY_BINDING_ERROR) showPayBindingError(entity)
                else showFailure(entity.description)
            else -> showFailure("Системная или внутренняя ошибка")
        }
    }

    /**
     * The fraud monitor's review: the first-commit review container holds its hint screen, which shows the monitor's texts; confirming
     * asks for a one-time code, and the confirmed code pays again; cancelling ends the payment with
     * the monitor's text.
     */
    private fun showFraudReview(entity: ErrorEntity.BadRequest, payAgain: () -> Unit) {
        val verdict = entity.fraudMonCheckResult
        denyDescription = verdict?.clientText ?: entity.description ?: ""
        reviewedPayment = payAgain
        sessionState.update(Outcome(FraudMonHolder { verdict }))
        screens.show(SpayStateDefaultFlag.INSTANCE)
    }

    /**
     * The fraud monitor's deny: the first-commit deny screen shows the monitor's texts; returning to
     * the shop ends the payment with its text.
     */
    private fun showFraudDeny(entity: ErrorEntity.BadRequest) {
        val verdict = entity.fraudMonCheckResult
        denyDescription = verdict?.clientText ?: entity.description ?: ""
        sessionState.update(Outcome(FraudMonHolder { verdict }))
        screens.show(Logger3(FraudDenyBlockFragment()))
    }

    /**
     * The bonuses could not be written off: the first-commit bonuses error screen; its retry (the
     * first-commit [DispatchSuspendLambda] the use case sends) sends the payment again, its way to
     * the payment methods leads back to the order.
     */
    private fun showPayBonusesError(error: ShowPayBonusesError) {
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = error))
        screens.show(PayBonusesError(error.caller))
    }

    /**
     * The card's binding cannot pay: the first-commit binding error screen shows the gateway's text; its
     * way back brings the order back for another card, close ends the payment with that text.
     */
    private fun showPayBindingError(entity: ErrorEntity.ApiError) {
        denyDescription = entity.description
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = ShowPayBindingError(entity, true)))
        screens.show(BindingErrorState(entity.description))
    }

    /** No attempts left for the code: the first-commit code error screen; its way on ends the payment with the gateway's text. */
    private fun showOtpError(description: String) {
        failureDescription = description
        screens.show(PaymentResultState(ErrorState(ErrorEntity.OneTimePasswordError)))
    }

    /**
     * The first-commit failure screen with the gateway's text (the navigator's failure states show
     * texts of their own, so the screen comes with its state); leaving it ends the payment with that text.
     */
    private fun showFailure(description: String) {
        failureDescription = description
        screens.show(Logger3(PaymentFailureFragment().apply {
            arguments = Bundle().apply {
                putInt("title", R.string.spay_default_client_exception_message_error_title_text)
                putString("subTitleMsg", description)
            }
        }))
    }

    /** Paid: the first-commit success screen; closing it closes the payment. */
    private fun showSuccess() {
        screens.show(PaymentResultState(SuccessState))
    }

    private fun confirmReviewedPayment() {
        val payAgain = reviewedPayment ?: return
        reviewedPayment = null
        payAgain()
    }

    private fun finishWithError(description: String) {
        heldResult.value = PaymentResult.Error(sessionId, request.orderNumber, MerchantError.UnexpectedError(description))
        deliverResult()
    }

    /** Hands the result to the merchant's callback, leaves the screen and ends the payment ([PaymentResultDelivery]). */
    private fun deliverResult() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { PaymentResultDelivery(this@AuthInteractor).deliver() }
    }

    /**
     * Starts the payment: puts the request's merchant data in the store, takes what [eventSink] brings, and loads the SDK config ([config], the
     * first-commit [TimeoutCheckLambda]), whose [CallStateEvent] opens the session.
     */
    fun start(config: ContinuationTarget) {
        store.merchantData = merchantData()
        // The store is the SDK's, so the last payment's order would show its parts offer and message.
        store.partsOfferedState.value = false
        store.orderMessage.value = null
        scope.launch { navigator.events.collect { onEvent(it) } }
        screens.show(ShowLoadingEvent(PendingStatus))
        scope.launch { TimeoutCheckLambda(this@AuthInteractor, config).invoke() }
    }

    /** The hosting screen is gone: the flow stops. */
    fun close() = scope.cancel()
}

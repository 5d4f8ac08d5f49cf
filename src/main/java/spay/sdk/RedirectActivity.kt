package spay.sdk

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.spay.FeaturesHandlerFactory
import app.spay.AuthFragment
import app.spay.AuthViewModel
import app.spay.BindingErrorState
import app.spay.BnplPartsState
import app.spay.Logger3
import app.spay.LogoutState
import app.spay.InternalSPaySdkEvent
import app.spay.NoCardState
import app.spay.NoInternetConnectionError
import app.spay.OneTimePassword
import app.spay.OrderState
import app.spay.PayBonusesError
import app.spay.PaymentResultState
import app.spay.PendingStatus
import app.spay.ShowLoadingEvent
import app.spay.SpayStateCancel
import app.spay.SpayStateDefaultFlag
import app.spay.SuccessState
import app.spay.CheckoutPaymentContract
import app.spay.CheckoutPaymentContractRegistry
import app.spay.CloseAction
import app.spay.Command
import app.spay.EmptyAuthResult
import app.spay.NoInternetConnectionError2
import app.spay.DefaultSchedule
import app.spay.PaymentFailureFragment
import app.spay.PaymentScreenState
import app.spay.ScreenHost
import app.spay.Host
import app.spay.CheckTDsBinding
import app.spay.NavigateEvent
import app.spay.ShowPayBonusesError
import app.spay.RetryClicked
import app.spay.AskForFullEmission2
import app.spay.ActionState
import app.spay.CardState
import app.spay.SheetState2
import app.spay.BnplOrderFragment
import app.spay.BnplWebViewModel
import app.spay.DefaultJState
import app.spay.ShowOrderBnplAgreementScreen
import app.spay.EmissionMode
import app.spay.NoOpListener2
import app.spay.OrderScreenSelectCard
import app.spay.ShowOrderScreenEvent
import app.spay.SaveLocationsCoroutine
import app.spay.Record
import app.spay.OrderScreenData
import app.spay.EventSource
import app.spay.PaymentPlanViewModel
import app.spay.SelectToolAction
import app.spay.TokenMarker
import app.spay.TimeoutCheckLambda
import app.spay.CallStateEvent
import app.spay.ContinuationTarget
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.OrderScreenDataResponse
import app.spay.ResendCodeScope
import app.spay.ResendCodeTimerViewModel
import app.spay.ConfigHolder
import app.spay.EventLogger
import app.spay.FraudDenyBlockFragment
import app.spay.FraudMonHolder
import app.spay.PayBindingErrorViewModel
import app.spay.PhoneNumberViewModel
import app.spay.PayOtherWayEvent
import app.spay.ShowPayBindingError
import app.spay.CancelEvent
import app.spay.ConfirmParams
import app.spay.Outcome
import app.spay.SpayStoreImpl
import app.spay.SpayViewModelFactory
import app.spay.ActionDispatcher
import app.spay.BindingController
import app.spay.AmountComparator
import app.spay.ContextualRunner
import app.spay.CreateOtpSdkUseCaseParams
import app.spay.DescriptionException
import app.spay.ErrorResult2
import app.spay.EventSink
import app.spay.HandleConfirmOtpError
import app.spay.HandleConfirmOtpResult
import app.spay.HandleCreateOtpSdkError
import app.spay.HandleCreateOtpSdkResult
import app.spay.AppComponentProvider
import app.spay.IpAddressApi
import app.spay.PaymentResultCallback
import app.spay.PaymentSession
import app.spay.FeatureFlag
import app.spay.FeaturesHandler
import app.spay.ErrorState
import app.spay.GetPayOnlineUseCase
import app.spay.GetPayOnlineUseCaseRequestParams
import app.spay.HandlePayResult
import app.spay.MessengerFactory
import app.spay.PaymentCompleted
import app.spay.SubmitRequestLambda
import app.spay.IsEnabledByBank
import app.spay.IsEnabledByMerchant
import app.spay.IsEnabledByUser
import app.spay.MerchantOptions
import app.spay.PayUtils
import app.spay.PaymentToolFilter
import app.spay.SelectionSource
import app.spay.CancelClick
import app.spay.CardClick
import app.spay.DefaultLayoutStrategy
import app.spay.DefaultVaSingleton
import app.spay.SpayOrderViewModel
import app.spay.ErrorWithBnplEnabled
import app.spay.LeaveDestination
import app.spay.NavigationCommand
import app.spay.PaymentTokenResultEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * Hosts a payment started by the payment client: opens the gateway session, signs the user in
 * with the one-time code sent to the phone number, then shows the order with the user's cards and
 * pays with the one picked, in full (bonuses first where the card has them) or, by the gateway's
 * plan, in parts.
 */
class RedirectActivity : AppCompatActivity() {

    private val scope = MainScope()
    /** The wallet gateway's repository, from the SDK's graph. */
    private lateinit var repository: IpAddressApi
    /** Pays the order: the first-commit use case, whose result comes on [navigator]. */
    private lateinit var payOnline: GetPayOnlineUseCase
    /** The payment last sent, paid again from the review, bonuses error and no-internet screens. */
    private var payAgain: () -> Unit = {}
    private lateinit var request: SPaymentRequest

    /** Hands the payment's result to the merchant's callback, logging it on the token session's logger. */
    private lateinit var deliver: PaymentResultCallback
    private var sessionId: String? = null

    /** The gateway's answer on opening the session, as the fake bank screen hands it back. */
    private var sessionAnswer: ContentResponse.Success<SessionIdResponseBody?>? = null

    /** The view models of the first-commit screens this activity hosts, keyed by class. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The payment's screen states, which the hosted [AuthFragment]'s navigator opens a screen for. */
    lateinit var viewModel: AuthViewModel

    /** The session's state the screens' view models read, their store and their navigation channel. */
    private lateinit var sessionState: ConfigHolder
    private lateinit var store: SpayStoreImpl
    private lateinit var navigator: EventSink

    /** What the payment ends with when the fraud monitor's deny or review screen, or the binding error screen, is closed. */
    private var denyDescription = ""

    /** What the payment ends with when the failure or code error screen is left. */
    private var failureDescription = ""

    /** Whether the order was shown when the connection failed: the no-internet screen then leads back to it. */
    private var noInternetFromOrder = false

    /** The payment held by the fraud monitor's review, paid again once the code confirms it. */
    private var reviewedPayment: (() -> Unit)? = null

    /** The phone the last code went to, as the gateway gives it; the code screen's title shows it. */
    private var codeSentTo: String? = null

    var isSignedIn = false
        private set

    /** The SDK's feature switches; paying in parts is offered when both merchant and bank enable it. */
    private val features = FeaturesHandlerFactory().get() as FeaturesHandler

    /** The first-commit order screen's view model: one for the activity, so the chosen card outlives the screen. */
    private val orderViewModel by lazy { SpayOrderViewModel(eventLogger(), store, navigator, features) }

    /** The pay-in-parts terms' document the agreement screen shows. */
    private var agreementUri: String? = null

    /** The state whose screen opened the terms' document, shown again when the document is closed. */
    private var agreementFrom: CardState? = null

    /** Whether paying in parts is offered for the order; null until the gateway's plan is known. */
    var partsOffered: Boolean? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spay_redirect_activity)
        // The session's state, store, navigator and view models come from the payment's graph.
        val graph = AppComponentProvider.newComponent()
        if (graph == null) {
            finish()
            return
        }
        sessionState = graph.sessionMarkerProvider.get() as ConfigHolder
        store = graph.parent.repositoryProvider.get() as SpayStoreImpl
        navigator = graph.repoProvider.get() as EventSink
        val graphFactory = graph.viewModelFactoryProvider.get() as SpayViewModelFactory
        viewModelFactory = SpayViewModelFactory(
            // These screens' view models take this payment's inputs, which the graph's map lacks.
            graphFactory.viewModelProviders + mapOf(
                Host::class.java to Provider {
                    // The 3-D Secure binding screen opens the gateway's binding page for this session.
                    Host(eventLogger(), store, navigator).apply {
                        tdsBindingData.value = CheckTDsBinding("${PayUtils.getBaseUrl()}sdk-gateway/v1/tdsBinding?sessionId=${sessionId.orEmpty()}")
                    }
                },
                PaymentScreenState::class.java to Provider {
                    // The phone number sign-in screen opens the gateway's sign-in page for this session.
                    PaymentScreenState(eventLogger(), store, navigator) {
                        Uri.parse("${PayUtils.getBaseUrl()}sdk-gateway/v1/phoneAuth?sessionId=${sessionId.orEmpty()}")
                    }
                },
                SpayOrderViewModel::class.java to Provider { orderViewModel },
                BindingController::class.java to Provider {
                    BindingController(eventLogger(), store, navigator,
                        ActionDispatcher(repository, navigator), ContextualRunner(repository, navigator), codeRequest(), codeSentTo)
                },
                ResendCodeTimerViewModel::class.java to Provider {
                    ResendCodeTimerViewModel(eventLogger(), store,
                        ResendCodeScope(ResendCodeScope.Store(sessionAnswer)), navigator)
                },
                PhoneNumberViewModel::class.java to Provider {
                    PhoneNumberViewModel(eventLogger(), store, navigator).apply { phoneNumber.value = request.phoneNumber }
                },
                PayBindingErrorViewModel::class.java to Provider {
                    PayBindingErrorViewModel(eventLogger(), store, navigator, sessionState)
                },
                BnplWebViewModel::class.java to Provider {
                    BnplWebViewModel(eventLogger(), store, navigator).apply { url.value = agreementUri }
                },
                PaymentPlanViewModel::class.java to Provider {
                    PaymentPlanViewModel(eventLogger(), store, sessionState, navigator, features,
                        graph.parent.authManagerProvider.get() as TokenMarker)
                },
            )
        )
        viewModel = AuthViewModel(store)
        supportFragmentManager.beginTransaction().add(AuthFragment(), AuthFragment.TAG).commitNow()
        CheckoutPaymentContractRegistry.checkoutPaymentContract =
            CheckoutPaymentContract(CheckoutPaymentContract.Dependencies({ viewModelFactory }, { store }))
        scope.launch { navigator.events.collect { onEvent(it) } }
        val current = Companion.request
        val component = AppComponentProvider.sdkComponent
        if (current == null || component == null) {
            finish()
            return
        }
        request = current
        repository = component.bindingRepositoryFactory.get() as IpAddressApi
        payOnline = MessengerFactory(
            component.bindingRepositoryFactory, Provider { navigator }, Provider { store }, Provider { sessionState }, Provider { features }
        ).get() as GetPayOnlineUseCase
        deliver = PaymentResultCallback(current, component.secureStoreProvider.get() as PaymentSession)
        // The SDK config loads first (the first-commit TimeoutCheckLambda); its CallStateEvent opens the session.
        viewModel.show(ShowLoadingEvent(PendingStatus))
        scope.launch { TimeoutCheckLambda(navigator, graph.handlerProvider.get() as ContinuationTarget).invoke() }
    }

    /**
     * Opens the gateway session under the first-commit loading screen; with no connection the
     * no-internet state offers a retry.
     */
    private fun openSession() {
        viewModel.show(ShowLoadingEvent(PendingStatus))
        scope.launch {
            val body = SessionIdRequestBody(
                request.merchantLogin, request.orderNumber, request.amount, request.userId, request.phoneNumber, SDK_VERSION
            )
            val started = withContext(Dispatchers.IO) { repository.getSessionId(body) }
            closeScreen()
            when (started) {
                is ContentResponse.Success -> {
                    sessionId = started.data.sessionId
                    sessionAnswer = ContentResponse.Success(SessionIdResponseBody(started.data.state))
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
    }

    private fun codeRequest() =
        CreateOtpSdkUseCaseParams(sessionId.orEmpty(), CreateOtpSdkRequestBody(sessionId.orEmpty(), request.phoneNumber))

    /** Asks for a one-time code through the first-commit use case ([CreateOtpAction]); its result comes as an event. */
    private fun requestCode() {
        scope.launch { ActionDispatcher(repository, navigator).process(codeRequest(), Dispatchers.IO) }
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
                if (supportFragmentManager.findFragmentById(R.id.spay_screen) is ScreenHost) finish() else finishWithError(failureDescription)
            NavigateEvent, is PayOtherWayEvent -> { closeScreen(); showPaymentMethods() }
            DefaultLayoutStrategy.INSTANCE -> payWithCheckedCard(null)
            CancelClick -> finishWithError(getString(R.string.spay_payment_cancelled))
            CardClick -> showCardSelection(NoOpListener2.INSTANCE)
            is ShowOrderScreenEvent -> showPlan()
            is NavigationCommand -> if (event.destination == LeaveDestination) finishWithError(failureDescription)
            DefaultVaSingleton -> {
                features.listeners.getValue(FeatureFlag.BNPL).onResult(IsEnabledByUser(true))
                showBnplOrder()
            }
            // A document of the pay-in-parts terms, over the screen whose link opened it; close goes back there.
            is ShowOrderBnplAgreementScreen -> {
                agreementUri = event.uri
                agreementFrom = (viewModel.sheetEvents.replayCache.lastOrNull()?.content as? SheetState2)?.state
                viewModel.show(OrderState(ActionState))
            }
            DefaultJState -> agreementFrom?.let { viewModel.show(it) }
            // The plan screen: pay its first part, choose another card on the order, or leave it for the order.
            is SelectToolAction -> payWithCheckedCard(if (event.bnpl) PAYMENT_BNPL else null)
            is AskForFullEmission2 -> { leavePlan(); showCardSelection(event.mode) }
            // The order comes back (from the plan, or with the card picked on the card choice screen).
            is OrderScreenData -> { sessionState.stateFlow.value?.selectedCard?.let { pickCard(it) }; leavePlan() }
            Command.ListProductTokens ->
                if (noInternetFromOrder) { closeScreen(); showPaymentMethods() } else finishWithError(getString(R.string.spay_no_internet))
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
        codeSentTo = mobilePhone
        viewModel.show(OneTimePassword(mobilePhone.orEmpty()))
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
        viewModel.show(NoInternetConnectionError(retry))
    }

    /** The metrics logger each screen's view model takes. */
    private fun eventLogger() = EventLogger(this, features, store, null, null, null)

    /** Takes the shown first-commit screen away. */
    private fun closeScreen() {
        supportFragmentManager.findFragmentById(R.id.spay_screen)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /** The order with the chosen card on the first-commit order screen ([SpayOrderFragment]), its title and its log-out. */
    private fun showPaymentMethods() {
        orderViewModel.paymentState.value = true
        viewModel.show(OrderState())
    }

    /** The gateway no longer serves this SDK version: the navigator's screen for it; its close ends the payment. */
    private fun showSdkVersionDeprecated() {
        failureDescription = getString(R.string.spay_sdk_version_deprecated_title)
        viewModel.show(PaymentResultState(ErrorState(ErrorEntity.SdkVersionDeprecated)))
    }

    /**
     * The order's log-out: revokes the sign-in on the gateway and leaves the order for the first-commit
     * log-out screen, whose sign-in-again asks for a new code; a failed revoke shows on the order's message line.
     */
    private fun logOut() {
        scope.launch {
            val revoked = withContext(Dispatchers.IO) { repository.revokeToken() } is ContentResponse.Success
            if (!revoked) {
                orderViewModel.messageState.value = "Системная или внутренняя ошибка"
                return@launch
            }
            isSignedIn = false
            orderViewModel.messageState.value = null
            viewModel.show(LogoutState)
        }
    }

    /** A confirmed code signs in; the code screen shows a wrong or expired one itself. */
    private fun onCodeChecked(confirmed: confirmationOneTimePasswordState) {
        when (confirmed.errorCode) {
            null -> {
                closeScreen()
                if (reviewedPayment != null) confirmReviewedPayment() else showOrder()
            }
            OTP_ATTEMPTS_EXHAUSTED -> showOtpError(confirmed.message ?: getString(R.string.spay_otp_wrong))
        }
    }

    private fun showOrder() {
        isSignedIn = true
        scope.launch {
            val tools = (withContext(Dispatchers.IO) {
                repository.getCardList(ListOfCardsRequestBody(sessionId, request.merchantLogin, false, request.orderNumber))
            } as? ContentResponse.Success)?.data?.paymentToolInfo?.toolList?.sortedWith(AmountComparator())
            if (tools.isNullOrEmpty()) {
                showNoCard()
                return@launch
            }
            pickCard(tools[0])
            // The cards are the order's data at once: the card choice may open before the plan comes.
            val cards = ListOfCardsResponseBody(ListOfCardsResponseBody.PaymentToolInfo(tools))
            store.cardsFlowSource.value = OrderScreenDataResponse(cards, null, null)
            orderViewModel.showOrder(request.orderNumber, request.amount.toLong())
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
            orderViewModel.bnplButtonVisible.value = offered
            partsOffered = offered
        }
    }

    /** The order pays with [tool]. */
    private fun pickCard(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        orderViewModel.selectCard(tool)
        store.selectedCardState.value = tool
    }

    /** The card choice screen ([CardSelectionFragment]) with the order's cards; a picked card comes back on the order. */
    private fun showCardSelection(mode: EmissionMode) {
        val tools = store.cardsFlowSource.value?.listOfCardsResponseBody?.paymentToolInfo?.toolList.orEmpty()
        sessionState.update(Outcome(OrderScreenSelectCard(mode, tools), store.selectedCardState.value))
        viewModel.show(SaveLocationsCoroutine)
    }

    /** No card to pay with: the first-commit no-card screen ([NoCardFragment]); its cancel ends the payment with its text. */
    private fun showNoCard() {
        denyDescription = getString(R.string.spay_no_cards)
        viewModel.show(NoCardState)
    }

    /** The pay-in-parts order ([BnplOrderFragment]) with the plan's terms; apply opens the plan, decline brings the order back. */
    private fun showBnplOrder() {
        sessionState.update(Outcome(OrderScreenData(EventSource.Default)))
        viewModel.show(OrderState(Record))
    }

    /** The first-commit plan screen ([BnplPlanFragment]) with the plan's parts for the chosen card; agreeing pays the first one. */
    private fun showPlan() {
        store.payStrategyState.value = PayStrategy.PayWithPartsOnly
        orderViewModel.bonusState.value = orderViewModel.bonusState.value?.copy(applied = false)
        viewModel.show(BnplPartsState)
    }

    /** Paying in parts is given up: the order comes back. */
    private fun leavePlan() {
        features.listeners.getValue(FeatureFlag.BNPL).onResult(IsEnabledByUser(false))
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
                payWithCheckedCard(null)
            }
        })))
        viewModel.show(SpayStateCancel.INSTANCE)
    }

    private fun payWithCheckedCard(payment: String?) {
        val tool = orderViewModel.selectedTool ?: return
        val withBonuses = orderViewModel.bonusesToWriteOff
        orderViewModel.paymentState.value = false
        val body = PayOnlineRequestBody(sessionId, request.merchantLogin, payment, tool.paymentId, request.orderNumber,
            false, null, withBonuses?.let { true }, withBonuses)
        payAgain = { payWithCheckedCard(payment) }
        scope.launch { payOnline.execute(GetPayOnlineUseCaseRequestParams(sessionId.orEmpty(), body), Dispatchers.IO) }
    }

    /** The pay use case's result: paid, or the gateway's refusal. */
    private fun onPaid(result: Any) {
        if (result == PaymentCompleted) {
            deliver(PaymentResult.Success(sessionId, request.orderNumber))
            showSuccess()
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
                else if (entity.errorCode == BONUSES_NOT_ENOUGH) showPayBonusesError(entity, payAgain)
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
        viewModel.show(SpayStateDefaultFlag.INSTANCE)
    }

    /**
     * The fraud monitor's deny: the first-commit deny screen shows the monitor's texts; returning to
     * the shop ends the payment with its text.
     */
    private fun showFraudDeny(entity: ErrorEntity.BadRequest) {
        val verdict = entity.fraudMonCheckResult
        denyDescription = verdict?.clientText ?: entity.description ?: ""
        sessionState.update(Outcome(FraudMonHolder { verdict }))
        viewModel.show(Logger3(FraudDenyBlockFragment()))
    }

    /**
     * The bonuses could not be written off: the first-commit bonuses error screen; its retry pays
     * again, its way to the payment methods leads back to the order.
     */
    private fun showPayBonusesError(entity: ErrorEntity, payAgain: () -> Unit) {
        val retry: suspend () -> Unit = {
            withContext(Dispatchers.Main) {
                closeScreen()
                payAgain()
            }
        }
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = ShowPayBonusesError(entity, retry)))
        viewModel.show(PayBonusesError(retry))
    }

    /**
     * The card's binding cannot pay: the first-commit binding error screen shows the gateway's text; its
     * way back brings the order back for another card, close ends the payment with that text.
     */
    private fun showPayBindingError(entity: ErrorEntity.ApiError) {
        denyDescription = entity.description
        sessionState.update(Outcome(EmptyAuthResult.INSTANCE, module = ShowPayBindingError(entity, true)))
        viewModel.show(BindingErrorState(entity.description))
    }

    /** No attempts left for the code: the first-commit code error screen; its way on ends the payment with the gateway's text. */
    private fun showOtpError(description: String) {
        failureDescription = description
        viewModel.show(PaymentResultState(ErrorState(ErrorEntity.OneTimePasswordError)))
    }

    /**
     * The first-commit failure screen with the gateway's text (the navigator's failure states show
     * texts of their own, so the screen comes with its state); leaving it ends the payment with that text.
     */
    private fun showFailure(description: String) {
        failureDescription = description
        viewModel.show(Logger3(PaymentFailureFragment().apply {
            arguments = Bundle().apply {
                putInt("title", R.string.spay_default_client_exception_message_error_title_text)
                putString("subTitleMsg", description)
            }
        }))
    }

    /** Paid: the first-commit success screen; closing it closes the payment. */
    private fun showSuccess() {
        viewModel.show(PaymentResultState(SuccessState))
    }

    private fun confirmReviewedPayment() {
        val payAgain = reviewedPayment ?: return
        reviewedPayment = null
        payAgain()
    }

    private fun finishWithError(description: String) {
        deliver(
            PaymentResult.Error(sessionId, request.orderNumber, MerchantError.UnexpectedError(description))
        )
        finish()
    }

    override fun onDestroy() {
        scope.cancel()
        CheckoutPaymentContractRegistry.checkoutPaymentContract = null
        super.onDestroy()
    }

    companion object {
        const val OTP_EXPIRED = "OTP_EXPIRED"
        const val OTP_ATTEMPTS_EXHAUSTED = "OTP_ATTEMPTS_EXHAUSTED"
        const val BNPL_DECLINED = "BNPL_DECLINED"
        const val BONUSES_NOT_ENOUGH = "BONUSES_NOT_ENOUGH"
        const val PAY_BINDING_ERROR = "PAY_BINDING_ERROR"
        const val FRAUD_REVIEW = "REVIEW"
        const val FRAUD_DENY = "DENY"

        /** The `payment` a pay-in-parts request carries: the gateway takes the plan's first part. */
        const val PAYMENT_BNPL = "BNPL"

        /** The version of this SDK the session request reports; the gateway refuses versions it no longer serves. */
        const val SDK_VERSION = "1.0.0"

        /** The system setting that points the gateway client at the gateway. */
        const val GATEWAY_URL_SETTING = "spay.gateway.url"

        /** The payment the client started last; the activity takes it up when it is created. */
        @Volatile
        internal var request: SPaymentRequest? = null
    }
}

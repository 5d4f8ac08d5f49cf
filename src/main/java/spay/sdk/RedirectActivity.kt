package spay.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.spay.AppComponentProvider
import app.spay.AuthFragment
import app.spay.AuthInteractor
import app.spay.AuthViewModel
import app.spay.BnplRepositoryFactory
import app.spay.CheckoutPaymentContract
import app.spay.CheckoutPaymentContractRegistry
import app.spay.ConfigHolder
import app.spay.ContinuationTarget
import app.spay.EventSink
import app.spay.FeaturesHandler
import app.spay.FlowSourceFactory
import app.spay.GetPayOnlineUseCase
import app.spay.IpAddressApi
import app.spay.MessengerFactory
import app.spay.PaymentOrderInteractor
import app.spay.PaymentOrderInteractorFactory
import app.spay.PaymentResultCallback
import app.spay.PaymentSession
import app.spay.SpayStoreImpl
import app.spay.SpayViewModelFactory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.model.SPaymentRequest

/**
 * Hosts a payment started by the payment client: builds the payment's graph, hosts [AuthFragment],
 * whose navigator opens each screen of the payment's flow ([AuthInteractor]), and registers the
 * merchant's callback, to which the first-commit `PaymentResultDelivery` hands the payment's result.
 */
class RedirectActivity : AppCompatActivity() {

    /** The view models of the first-commit screens this activity hosts, keyed by class. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The payment's screen states, which the hosted [AuthFragment]'s navigator opens a screen for. */
    lateinit var viewModel: AuthViewModel

    /** The payment's flow. */
    lateinit var interactor: AuthInteractor
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // No screen is restored from saved state: each screen takes its view models from the graph built below.
        super.onCreate(null)
        setContentView(R.layout.spay_redirect_activity)
        // The session's state, store, navigator and view models come from the payment's graph.
        val graph = AppComponentProvider.newComponent()
        if (graph == null) {
            finish()
            return
        }
        val sessionState = graph.sessionMarkerProvider.get() as ConfigHolder
        val store = graph.parent.repositoryProvider.get() as SpayStoreImpl
        val navigator = graph.repoProvider.get() as EventSink
        viewModelFactory = graph.viewModelFactoryProvider.get() as SpayViewModelFactory
        viewModel = AuthViewModel(store)
        supportFragmentManager.beginTransaction().add(AuthFragment(), AuthFragment.TAG).commitNow()
        CheckoutPaymentContractRegistry.checkoutPaymentContract =
            CheckoutPaymentContract(CheckoutPaymentContract.Dependencies({ viewModelFactory }, { store }))
        val current = Companion.request
        val component = AppComponentProvider.sdkComponent
        if (current == null || component == null) {
            finish()
            return
        }
        // The SDK's feature switches, which the graph's view models take too.
        val features = component.featuresHandlerProvider.get() as FeaturesHandler
        val payOnline = MessengerFactory(
            component.bindingRepositoryFactory, Provider { navigator }, Provider { store }, Provider { sessionState }, Provider { features }
        ).get() as GetPayOnlineUseCase
        // Each result goes to the merchant's callback, logged on the token session's logger.
        AppComponentProvider.paymentResultCallback = PaymentResultCallback(current, component.secureStoreProvider.get() as PaymentSession)
        // The first-commit AppComponent has no line for the order's interactor: its factory is built here over the graph's providers
        // (the gateway repository, the store, the session's state, the payment-tool resolver, the merchant's init options).
        val repository = graph.parent.bindingRepositoryFactory
        val orderInteractor = PaymentOrderInteractorFactory(repository, FlowSourceFactory(repository, graph.parent.repositoryProvider),
            BnplRepositoryFactory(repository, graph.parent.repositoryProvider), graph.parent.repositoryProvider, graph.sessionMarkerProvider,
            graph.timerProvider, graph.parent.merchantOptionsRepository).get() as PaymentOrderInteractor
        interactor = AuthInteractor(this, navigator, sessionState, store, features, component.bindingRepositoryFactory.get() as IpAddressApi,
            orderInteractor, payOnline, viewModel, current, supportFragmentManager, ::finish)
        interactor.start(graph.handlerProvider.get() as ContinuationTarget)
    }

    override fun onDestroy() {
        if (::interactor.isInitialized) interactor.close()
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

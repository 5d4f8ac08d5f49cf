package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethodType
import ru.rustore.sdk.pay.internal.payment.extras.domain.PaymentExtras
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.mapper.AmountLabelMapper
import ru.rustore.sdk.pay.internal.presentation.mapper.DiscountMapper
import ru.rustore.sdk.pay.internal.presentation.mapper.PaymentExtrasMapper
import ru.rustore.sdk.pay.internal.presentation.mapper.PriceMapper
import ru.rustore.sdk.pay.model.AmountLabel
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.pay.internal.presentation.ui.bank.BankAppsFragment
import ru.rustore.sdk.pay.internal.presentation.ui.coupon.CouponScreen
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod.PaymentMethodItem
import ru.rustore.sdk.pay.internal.presentation.ui.sberpay.PurchaseWithSberPayFragment
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/**
 * Loads the purchase's payment extras (the methods the server offers for it and its coupons, through
 * [ru.rustore.sdk.pay.internal.payment.extras.domain.PaymentExtrasLoader]) with the amount to pay, and keeps the chosen method.
 * Paying goes on elsewhere: by card in the card form ([PaymentResultHandler]), by SberPay on its screen,
 * by a fast payment in a bank app; a payment that cannot start ends on the result screen ([PurchaseErrorHandler]).
 */
internal class PaymentMethodViewModel @JvmOverloads constructor(
    private val purchaseId: PurchaseId,
    val dependencies: DependencyContainer = DependencyContainer.graph,
) : ViewModel() {

    val state = MutableStateSubject<PaymentMethodState>(PaymentMethodState.Loading)

    private var disposable: Disposable? = null

    private val amountMapper = PaymentExtrasMapper(AmountLabelMapper(), PriceMapper(), DiscountMapper())

    init {
        disposable = loadExtras()
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ (extras, amount) ->
                val methods = extras.paymentMethods
                val active = extras.selectedPaymentMethod ?: methods.firstOrNull()
                state.value = if (active == null) {
                    PaymentMethodState.Empty
                } else {
                    PaymentMethodState.Content(items(methods, active), active, amount)
                }
            }, ::onError)
    }

    /** The purchase's payment methods and coupons, with the amount to pay (a coupon applied lowers it). */
    private fun loadExtras(): Single<Pair<PaymentExtras, AmountLabel>> =
        dependencies.paymentExtrasLoader.loadPaymentExtras(purchaseId).map { extras ->
            val label = dependencies.purchaseRepository.getPurchase(purchaseId).amountLabel
            extras to AmountLabel(amountMapper.map(extras, label).amount)
        }

    fun getRouter(): PayRouter = router()

    fun router(): PayRouter = dependencies.router

    fun onMethodClick(item: PaymentMethodItem) {
        val content = state.value as? PaymentMethodState.Content ?: return
        state.value = content.copy(
            paymentMethods = items(content.paymentMethods.map { it.method }, item.method),
            activeMethod = item.method,
        )
    }

    fun onCouponsClick() {
        router().open(CouponScreen::class.java, purchaseId)
    }

    /** Reads the purchase's price again (a coupon reprices it). */
    fun refreshAmount() {
        disposable = loadExtras()
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ (_, amount) ->
                (state.value as? PaymentMethodState.Content)?.let { state.value = it.copy(amountLabel = amount) }
            }, ::onError)
    }

    fun onPurchaseClick() {
        val content = state.value as? PaymentMethodState.Content ?: return
        val activePurchase = dependencies.activePurchaseHolder.activePurchase ?: return
        when (content.activeMethod.type) {
            // A fast payment (SBP) goes on in the bank app the user picks.
            PaymentMethodType.Sbp -> router().open(BankAppsFragment::class.java, purchaseId)
            PaymentMethodType.SberPay -> router().open(PurchaseWithSberPayFragment::class.java, purchaseId)
            else -> {
                state.value = PaymentMethodState.Loading
                disposable = Single.from { dependencies.cardRepository.value.newCardPayment(purchaseId) }
                    .subscribeOn(Dispatchers.io)
                    .observeOn(Dispatchers.main)
                    .subscribe({ payment ->
                        // Back from the card form, the methods show again.
                        state.value = content
                        PaymentResultHandler(activePurchase, this)(payment)
                    }, ::onError)
            }
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    /** A purchase that cannot be loaded or paid ends on the result screen with the error. */
    private fun onError(error: Throwable) {
        val activePurchase = dependencies.activePurchaseHolder.activePurchase ?: return
        runCatching { PaymentAnalyticsEventProvider(this)() }.getOrNull()?.let { event ->
            PaymentAnalytics.sendEvent(
                paymentType = event.paymentType,
                invoiceId = event.invoiceId,
                purchaseId = event.purchaseId,
                errorDescription = error.message,
                error = PaymentAnalytics.toPaymentAnalyticsException(error),
            )
        }
        PurchaseErrorHandler(activePurchase, this)(error)
    }

    private fun items(methods: List<PaymentMethod>, active: PaymentMethod) =
        methods.map { PaymentMethodItem(it, it == active) }
}

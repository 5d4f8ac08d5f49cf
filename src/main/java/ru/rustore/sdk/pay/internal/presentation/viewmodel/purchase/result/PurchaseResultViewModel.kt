/*
 * Drives the screen that shows the outcome of a purchase, using the shared DependencyContainer,
 * which must already exist when the view model is created. On creation it copies the stored
 * purchase type onto the incoming result and publishes that copy as the active purchase. The first
 * call to showResult maps the constructor's result to a PurchaseResultState, emits it through
 * stateSubject and hands it to handleState. handleState sends one analytics event and, for a
 * successful purchase, waits 3000 ms before invoking a Subscriber; onCleared cancels that wait.
 * handleState then clears the selected payment type.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponType
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.analytics.RustorePaymentType
import ru.rustore.sdk.pay.internal.presentation.model.PurchaseResultException
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.delay
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject
import ru.rustore.sdk.reactive.subject.Subject
import ru.rustore.sdk.reactive.subject.asSubject

internal class PurchaseResultViewModel(
    val purchaseResult: PurchaseResult
) : ViewModel() {

    /**
     * Resolved eagerly during construction, so creating this view model before the pay client is
     * initialized throws RuStorePaymentException.RuStorePayClientNotCreated instead of failing
     * later.
     */
    private val payComponent: DependencyContainer =
        DependencyContainer.instance
            ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                "To get an instance of the RuStorePayClient, you must first initialize it",
            )

    /**
     * Starts in Loading with the current sandbox flag; showResult treats Loading as "not shown
     * yet", so this initial value is what lets the first call through.
     */
    private val stateSubject: MutableStateSubject<PurchaseResultState> =
        MutableStateSubject(
            PurchaseResultState.Loading(
                isSandbox = payComponent.sandbox.value.get().isSandbox
            )
        )
    /**
     * Read-only view for observers; only this class writes to stateSubject.
     */
    val state: Subject<PurchaseResultState> = stateSubject.asSubject()

    /**
     * Holds the single delayed finish scheduled by handleState, or null when no finish was
     * scheduled (failures, errors, or a product paid through the bank page).
     */
    private var disposable: Disposable? = null

    private fun getAnalytics() = payComponent.analytics.value

    init {
        // Works on a local copy; the purchaseResult property itself is never reassigned, so
        // mapToState later sees the value as it was passed in.
        var newPurchaseResult = purchaseResult
        // The stored purchase, if any, provides the purchase type for the result
        val purchaseType = when (newPurchaseResult) {
            is PurchaseResult.Product -> payComponent.productPurchaseHolder.value.get()?.type
            is PurchaseResult.Application -> payComponent.purchaseApplicationHolder.value.get()?.type
        }
        // When the matching holder is empty, the result is published unchanged.
        if (purchaseType != null) {
            // Each listed subtype gets its type replaced; a Success carries the type inside its
            // purchase, while the other variants carry it directly. Any subtype not listed here
            // passes through the else branch untouched.
            newPurchaseResult = when (newPurchaseResult) {
                is PurchaseResult.Product.Success -> newPurchaseResult.copy(
                    purchase = newPurchaseResult.purchase.copy(
                        type = purchaseType
                    )
                )

                is PurchaseResult.Product.Other -> newPurchaseResult.copy(
                    type = purchaseType
                )
                is PurchaseResult.Application.Success -> newPurchaseResult.copy(
                    purchase = newPurchaseResult.purchase.copy(
                        type = purchaseType
                    )
                )
                is PurchaseResult.Application.Other -> newPurchaseResult.copy(
                    type = purchaseType
                )
                is PurchaseResult.Application.ApplicationFailure -> newPurchaseResult.copy(
                    type = purchaseType
                )
                is PurchaseResult.Product.ProductFailure -> newPurchaseResult.copy(
                    type = purchaseType
                )
                else -> newPurchaseResult
            }
        }

        // Publishes the retyped result into the shared active purchase holder, so other components
        // see it as soon as the view model exists, before showResult is called.
        payComponent.activePurchase.value.value = ActivePurchase.Result(newPurchaseResult)
    }

    /**
     * Shows the result once: maps it to the screen state, then reports it and schedules what that
     * state asks for.
     */
    fun showResult(isUseBankPageForFasterPayments: Boolean) {
        // Makes the method idempotent: once a non-Loading state has been set, later calls (for
        // example after the screen is recreated) neither remap nor send analytics again.
        if (stateSubject.value !is PurchaseResultState.Loading) return
        // If mapping yields null, the state stays Loading and handleState is skipped, so a later
        // call can try again.
        stateSubject.value = mapToState(this, isUseBankPageForFasterPayments) ?: return
        // handleState reads stateSubject.value, so it must run after the assignment above.
        handleState(this)
    }

    override fun onCleared() {
        // Cancels a pending delayed finish, so a view model cleared within the 3000 ms pause never
        // invokes its Subscriber.
        disposable?.dispose()
        super.onCleared()
    }

    companion object {

        /**
         * Pure mapping with no side effects; returns the state to show for
         * viewModel.purchaseResult, using the sandbox flag read at call time.
         */
        fun mapToState(
            viewModel: PurchaseResultViewModel,
            isUseBankPageForFasterPayments: Boolean
        ): PurchaseResultState? {
            val sandbox = viewModel.payComponent.sandbox.value.get()
            val isSandbox = sandbox.isSandbox
            // Reads the constructor's result, not the retyped copy built in init. The Other
            // variants are not valid here and make error() throw IllegalStateException.
            return when (viewModel.purchaseResult) {
                is PurchaseResult.Application.Success -> PurchaseResultState.Application(
                    (viewModel.purchaseResult as PurchaseResult.Application.Success).purchase,
                    isSandbox
                )

                is PurchaseResult.Product.Success -> {
                    // Keeps the bank-page flag in the state because handleState decides from it
                    // whether to schedule the automatic finish.
                    PurchaseResultState.Product(
                        (viewModel.purchaseResult as PurchaseResult.Product.Success).purchase,
                        isUseBankPageForFasterPayments,
                        isSandbox
                    )
                }

                is PurchaseResult.Application.ApplicationFailure -> {
                    val exception = (viewModel.purchaseResult as PurchaseResult.Application.ApplicationFailure).throwable
                    // A PurchaseResultException is shown only as an error code; because
                    // handleState does nothing for Error, no analytics event is sent for it.
                    if (exception is PurchaseResultException) {
                        PurchaseResultState.Error(
                            isSandbox = isSandbox,
                            errorCode = exception.errorCode
                        )
                    } else {
                        // Any other throwable keeps the whole failure, so handleState can report
                        // its purchaseId, invoiceId and message.
                        PurchaseResultState.ApplicationFailure(
                            failure = (viewModel.purchaseResult as PurchaseResult.Application.ApplicationFailure),
                            isSandbox = isSandbox
                        )
                    }
                }

                is PurchaseResult.Product.ProductFailure -> {
                    val exception = (viewModel.purchaseResult as PurchaseResult.Product.ProductFailure).throwable
                    if (exception is PurchaseResultException) {
                        PurchaseResultState.Error(
                            isSandbox = isSandbox,
                            errorCode = exception.errorCode
                        )
                    } else {
                        PurchaseResultState.ProductFailure(
                            failure = (viewModel.purchaseResult as PurchaseResult.Product.ProductFailure),
                            isSandbox = isSandbox
                        )
                    }
                }

                is PurchaseResult.Application.Other -> error("Incorrect type of purchase result: ${viewModel.purchaseResult}")
                is PurchaseResult.Product.Other -> error("Incorrect type of purchase result: ${viewModel.purchaseResult}")
            }
        }

        /**
         * Acts on the state currently in stateSubject; each success or failure branch sends
         * exactly one analytics event, and Error and Loading send none.
         */
        fun handleState(viewModel: PurchaseResultViewModel) {
            when (val state = viewModel.stateSubject.value) {
                is PurchaseResultState.Application -> {
                    val purchase = state.purchase
                    // Takes the first coupon whose type is ACTIVE; couponId is null when there is
                    // no such coupon.
                    val couponId = viewModel.payComponent.coupons.value.coupons.find {
                        it.type == CouponType.ACTIVE
                    }?.id

                    // Application purchases have no order id, so orderId is always sent as null
                    // here.
                    viewModel.getAnalytics().sendEvent(
                        couponId = couponId,
                        paymentType = RustorePaymentType.APPLICATION,
                        invoiceId = purchase.invoiceId,
                        purchaseId = purchase.purchaseId,
                        orderId = null,
                        currency = purchase.details.currency,
                        price = purchase.details.price
                    )

                    val purchaseId = purchase.purchaseId
                    val invoiceId = purchase.invoiceId
                    // Finishes the flow after a short pause on the result screen
                    viewModel.disposable = Single
                        .from { }
                        .delay(3000)
                        .subscribeOn(Dispatchers.io)
                        .observeOn(Dispatchers.main)
                        .subscribe(
                            onSuccess = Subscriber(
                                viewModel,
                                RustorePaymentType.APPLICATION,
                                invoiceId,
                                purchaseId
                            )
                        )
                }

                is PurchaseResultState.Product -> {
                    val product = state.purchase
                    val useBank = state.isUseBankPageForFasterPayments

                    // Derives the analytics payment type from the product type; the same value is
                    // passed to the Subscriber below.
                    val paymentType =
                        PaymentAnalytics.toPaymentType(product.productType)
                    val couponId = viewModel.payComponent.coupons.value.coupons.find {
                        it.type == CouponType.ACTIVE
                    }?.id

                    viewModel.getAnalytics().sendEvent(
                        couponId = couponId,
                        paymentType = paymentType,
                        invoiceId = product.invoiceId,
                        purchaseId = product.purchaseId,
                        orderId = product.orderId,
                        currency = product.details.currency,
                        price = product.details.price
                    )

                    // With the bank page for faster payments the screen does not finish on its
                    // own: the event is sent, but no delayed Subscriber is scheduled.
                    if (!useBank) {
                        val purchaseId = product.purchaseId
                        val invoiceId = product.invoiceId
                        viewModel.disposable = Single.from { }
                            .delay(3000)
                            .subscribeOn(Dispatchers.io)
                            .observeOn(Dispatchers.main)
                            .subscribe(
                                onSuccess = Subscriber(
                                    viewModel,
                                    paymentType,
                                    invoiceId,
                                    purchaseId
                                )
                            )
                    }
                }

                is PurchaseResultState.ApplicationFailure -> {
                    val failure = state.failure
                    // Sends the throwable's message as the description and its mapped analytics
                    // error as the error.
                    viewModel.getAnalytics().sendEvent(
                        paymentType = RustorePaymentType.APPLICATION,
                        purchaseId = failure.purchaseId,
                        invoiceId = failure.invoiceId,
                        errorDescription = failure.throwable.message,
                        error = PaymentAnalytics.toPaymentAnalyticsException(state.failure.throwable)
                    )
                }

                is PurchaseResultState.ProductFailure -> {
                    // Unlike the success branch, the product type comes from the stored product
                    // purchase; if that holder is empty, paymentType is sent as null.
                    val product = viewModel.payComponent.productPurchaseHolder.value.get()
                    val paymentType =
                        product?.productType?.let { PaymentAnalytics.toPaymentType(it) }
                    val failure = state.failure
                    viewModel.getAnalytics().sendEvent(
                        paymentType = paymentType,
                        purchaseId = failure.purchaseId,
                        invoiceId = failure.invoiceId,
                        errorDescription = failure.throwable.message,
                        error = PaymentAnalytics.toPaymentAnalyticsException(state.failure.throwable)
                    )
                }

                is PurchaseResultState.Error -> {

                }

                is PurchaseResultState.Loading -> {

                }
            }

            // The selected payment type is reset once the result has been handled
            viewModel.payComponent.paymentType.value.state.value = null
        }
    }
}

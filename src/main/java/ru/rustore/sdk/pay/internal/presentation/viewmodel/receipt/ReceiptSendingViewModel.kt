package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt

import android.util.Patterns
import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.navigation.HostHolder
import ru.rustore.sdk.pay.internal.presentation.navigation.router.ResultRouter
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject
import ru.rustore.sdk.reactive.subject.Subject
import ru.rustore.sdk.reactive.subject.asSubject

/** Why an e-mail given for the receipt is refused before it is sent. */
enum class EmailValidationError {
    EmptyEmailError,
    WrongEmailError,
}

/**
 * Sends the paid purchase's receipt to the e-mail the user gives: an empty or malformed address is
 * refused in place; a sent receipt opens the success screen; a failed send shows the error.
 */
internal class ReceiptSendingViewModel(val purchaseId: PurchaseId) : ViewModel() {

    private val graph = DependencyContainer.graph

    val router: ResultRouter = graph.resultRouter.value
    val purchaseStore: ProductPurchaseHolder = graph.productPurchaseHolder.value
    val analytics: PaymentAnalytics = graph.analytics.value

    /** The host of the payment screens, which cancelling leaves. */
    val dialogHolder: HostHolder = graph.router.hostHolder

    val state = MutableStateSubject<EmailState>(EmailState.Content(email = null, validationError = null))
    val states: Subject<EmailState> = state.asSubject()

    private var disposable: Disposable? = null

    fun submitEmail(text: String?) {
        val value = text?.trim().orEmpty()
        val error = when {
            value.isEmpty() -> EmailValidationError.EmptyEmailError
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> EmailValidationError.WrongEmailError
            else -> null
        }
        val email = AppUserEmail(value)
        if (error != null) {
            state.value = EmailState.Content(email = email, validationError = error)
            return
        }
        state.value = EmailState.Empty
        disposable = Single.from { graph.purchaseRepository.sendReceipt(purchaseId, email) }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe(NavigateToSuccess(this, email), SendErrorHandler(this, email))
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}

/*
 * Handles a failed receipt send by switching the view model to an error state that keeps the
 * email. It also reports the failure to analytics. The event properties come from the stored
 * purchase, the purchase id and the throwable. User data is fetched and mapped into those
 * properties on the io dispatcher. If fetching or mapping user data fails, ErrorFallback is built
 * from the same properties, so the "PaySheetGetReceiptSendError" event is still sent.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt

import ru.rustore.sdk.pay.internal.presentation.analytics.ErrorFallback
import ru.rustore.sdk.pay.internal.presentation.analytics.ErrorPropsMapper
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.analytics.SendErrorEvent
import ru.rustore.sdk.pay.internal.user.data.UserDataMapper
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.onErrorReturn
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.single.subscribe

internal class SendErrorHandler(
    private val viewModel: ReceiptSendingViewModel,
    private val email: AppUserEmail,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        with(viewModel) {
            val currentPurchase = purchaseStore.get()
            val tracker = analytics
            val paymentType = currentPurchase?.productType?.let(PaymentAnalytics::toPaymentType)
            val invoiceId = currentPurchase?.invoiceId
            val errorType = PaymentAnalytics.toPaymentAnalyticsException(throwable)
            val message = throwable.message

            // Optional values are only added when present
            val eventProps = buildMap<String, String> {
                putAll(tracker.baseParams())
                put("error_type", errorType)
                if (paymentType != null) {
                    put("rustore_payment", paymentType.value)
                }
                invoiceId?.value?.let { put("invoiceId", it) }
                put("purchaseId", purchaseId.value)
                // A throwable with no message still adds the key, with an empty value.
                put("error_message", message.orEmpty())
            }
            tracker.userDataInteractor.repository.getUserData()
                .map(UserDataMapper)
                .map(ErrorPropsMapper(eventProps))
                .subscribeOn(Dispatchers.io)
                .onErrorReturn(ErrorFallback(eventProps))
                .subscribe(onSuccess = SendErrorEvent(tracker, "PaySheetGetReceiptSendError"))
            // The state is set right after subscribing, without waiting for the analytics work on
            // the io dispatcher.
            state.value = EmailState.Error(email = email)
        }
    }
}

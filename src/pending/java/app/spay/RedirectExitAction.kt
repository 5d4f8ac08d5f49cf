/*
 * Ends the redirect activity. When a payment-result callback is registered, it first reports an
 * internal-component error carrying the session id and the store's current payment data.
 */
package app.spay

import kotlinx.coroutines.flow.asStateFlow

import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

class RedirectExitAction(
    private val fragment: BaseBottomSheetFragment,
) {
    suspend fun run() {
        val callback = AppComponentProvider.paymentResultCallback

        // With no callback registered, nothing is reported and the activity is only finished.
        if (callback == null) {
            fragment.requireActivity().also {
                (it as RedirectActivity).finish()
            }
            return
        }

        val sessionId = fragment.userIdManager.getSessionId()
        val transactionSummary = fragment.sPayDataContract.paymentDataFlow.asStateFlow().value
        val error = MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk")
        callback.invoke(
            PaymentResult.Error(
                sessionId,
                transactionSummary,
                error,
            ),
        )

        fragment.requireActivity().also {
            (it as RedirectActivity).finish()
        }
    }
}

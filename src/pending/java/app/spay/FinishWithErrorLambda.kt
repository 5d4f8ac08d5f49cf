/*
 * Finishes the redirect activity after sending an unexpected-error PaymentResult to the app-wide
 * payment callback. The result is built from the stored session id, the view model's current state
 * value and a fixed message, and with no callback registered the activity just finishes.
 */
package app.spay

import kotlinx.coroutines.flow.asStateFlow

import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

class FinishWithErrorLambda(private val fragment: SimpleDialogFragment) {
    suspend fun invoke() {
        val callback = AppComponentProvider.paymentCallback
        if (callback == null) {
            (fragment.requireActivity() as RedirectActivity).finish()
            return
        }
        val sessionId = (fragment.userIdManager as SessionIdStore).getSessionId()
        // Reads the state flow's current value, which must be a String for the cast to succeed.
        val dataObject = (fragment.sPayDataContract as BnplViewModel).stateFlow.asStateFlow().value as String
        val error = PaymentResult.Error(
            sessionId,
            dataObject,
            MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk")
        )
        callback(error)
        (fragment.requireActivity() as RedirectActivity).finish()
    }
}

/*
 * Action that runs ExecuteActionBlock on the given dispatcher and suspends until that block
 * finishes.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WithContextAction(val store: PaymentMarker, val repository: Navigator2) : BaseAction() {
    /**
     * The input must be ConfirmBindingOtpParams; a null or other-typed input throws before the
     * context switch.
     */
    override suspend fun execute(input: Any?, dispatcher: CoroutineDispatcher) {
        withContext(
            dispatcher,
            ExecuteActionBlock(this, input as ConfirmBindingOtpParams, dispatcher)
        )
    }
}

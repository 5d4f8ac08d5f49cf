package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContextualRunner(
    val dispatchers: PaymentMarker,
    val repository: Navigator2
) : BaseAction() {
    override suspend fun runInContext(o: Any, dispatcher: CoroutineDispatcher): Any? {
        val input = o as ConfirmOtpRequest
        // Throws ClassCastException unless o is a ConfirmOtpRequest; the block's result is discarded and
        // Unit returned.
        withContext(dispatcher) { confirmOtpSuspend(input, dispatcher) }
        return Unit
    }
}

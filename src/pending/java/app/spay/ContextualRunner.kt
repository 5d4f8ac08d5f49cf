package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class ContextualRunner(
    val dispatchers: PaymentMarker,
    val repository: Navigator2
) : BaseAction() {
    override suspend fun runInContext(o: Any, dispatcher: CoroutineDispatcher): Any? {
        val input = o as RunnerInput
        // Throws ClassCastException unless o is a RunnerInput; the block's result is discarded and
        // Unit returned.
        withContext(dispatcher + SupervisorJob(), ConfirmOtpSuspend(this, input, dispatcher))
        return Unit
    }
}

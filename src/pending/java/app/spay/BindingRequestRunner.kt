/*
 * Runs a pay-binding request by starting paymentMarker.bind in an async child on the given
 * dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import spay.sdk.domain.model.request.PayBindingRequestBody

internal class BindingRequestRunner(
    private val paymentMarker: PaymentMarker,
    private val navigator: Navigator2,
) : ContextualAction<PayBindingRequestBody>() {

    override suspend fun execute(body: PayBindingRequestBody, dispatcher: CoroutineDispatcher) {
        val supervisor: Job = SupervisorJob()
        // The new SupervisorJob takes the caller's job's place in this context, so the work is not
        // tied to the caller's cancellation. withContext still waits for the async child before
        // returning.
        withContext(dispatcher + supervisor) {
            async { paymentMarker.bind(body, dispatcher) }
        }
    }
}

/*
 * Holds one payBinding call with a fixed body and dispatcher, run each time the instance is
 * invoked.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.request.PayBindingRequestBody

class PayBindingCoroutine(
    private val executor: BindingRequestExecutor,
    private val bindingBody: PayBindingRequestBody,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() {
        executor.payBinding(
            bindingBody,
            dispatcher
        )
    }
}

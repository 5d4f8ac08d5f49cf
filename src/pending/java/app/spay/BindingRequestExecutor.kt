/*
 * Executes a pay-binding request. It casts the untyped parameter to PayBindingRequestBody, which
 * throws for any other type, then runs RetryAction inside the given dispatcher's context until it
 * finishes.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.request.PayBindingRequestBody

class BindingRequestExecutor(
    val repository: PaymentMarker,
    val scopeProvider: Navigator2
) : BaseAction() {

    override suspend fun execute(
        paramBody: Any?,
        outerDispatcher: CoroutineDispatcher
    ) {
        val requestBody = paramBody as PayBindingRequestBody
        withContext(outerDispatcher) {
            RetryAction(this@BindingRequestExecutor, requestBody, outerDispatcher).run()
        }
    }

}

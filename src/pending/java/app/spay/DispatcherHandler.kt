/*
 * Runs a payment block on the supplied dispatcher. withContext makes handle suspend until the
 * block finishes, and the block's scope is a child of the caller's.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DispatcherHandler(
    private val paymentMarker: PaymentMarker,
    private val navigator: Navigator2,
    private val placeholder: Placeholder,
    private val featuresHandler: FeaturesHandler
) : BaseAction<ActionParams>() {
    override suspend fun handle(param: ActionParams, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            PaymentBlock(this@DispatcherHandler, param, dispatcher).invoke(this)
        }
    }
}

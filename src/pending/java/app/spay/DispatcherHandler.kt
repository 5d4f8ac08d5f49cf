package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

internal class DispatcherHandler(
    private val paymentMarker: PaymentMarker,
    private val navigator: Navigator2,
    private val placeholder: Placeholder,
    private val featuresHandler: FeaturesHandler
) : BaseAction<ActionParams>() {
    override suspend fun handle(param: ActionParams, dispatcher: CoroutineDispatcher) {
        // The added SupervisorJob replaces the caller's Job, so a failing child does not cancel
        // its siblings.
        withContext(dispatcher + SupervisorJob()) {
            PaymentBlock(this@DispatcherHandler, param, dispatcher).invoke(this)
        }
    }
}

/*
 * Handles a BNPL confirmation. It tracks a touch metric, sends BnplStatusEvent(true) to the BNPL
 * listener, and then navigates to the order screen with redirectToNativeOrder off.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

class BnplConfirmAction(
    private val viewModel: BnplViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.metrics.track(
            MetricEvent(
                MetricAction.TOUCH_CONFIRMED_BY_USER,
                ViewKind.BNPL_VIEW,
                Stage.TOUCH,
            ),
        )

        // If no BNPL listener is registered, the event is skipped and navigation still happens.
        viewModel.bnplEvents.listeners[FeatureFlag.BNPL]?.onEvent(BnplStatusEvent(true))

        viewModel.interactor.navigate(
            ShowOrderScreenEvent(
                source = EventSource,
                redirectToNativeOrder = false,
            ),
        )
    }
}

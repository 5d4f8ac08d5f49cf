package app.spay

import kotlinx.coroutines.flow.StateFlow

/** Renders the pay-with-binding error screen's states: the title it shows and the error itself. */
internal class BindingErrorStateFlowCollectLambda(
    private val stateFlow: StateFlow<Any?>,
    private val handler: BindingErrorFragment,
) {
    suspend fun invoke() {
        stateFlow.collect {
            when (it) {
                is ErrorMessageBase -> handler.binding.title.setText(it.titleResId)
                is ShowPayBindingError -> handler.showFailureState()
            }
        }
    }
}

/*
 * Collects the state flow and passes each value, cast to Boolean?, to a new OtpFocusLambda built
 * for the view model.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

class FlowCollectLambda22(
    private val f: StateFlow<Any?>,
    private val viewModel: ScreenViewModel,
) {
    suspend fun run() {
        f.collect { OtpFocusLambda(viewModel)(it as Boolean?) }
    }
}

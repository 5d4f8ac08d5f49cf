/*
 * Sets the controller's timer state to -1 each time it is invoked.
 */
package app.spay

internal class ResetTimerLambda(
    private val viewModel: BindingController
) {
    operator fun invoke() {
        viewModel.timerState.value = -1L
    }
}

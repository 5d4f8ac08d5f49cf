/*
 * Resets the card access hub's state and input text, refreshes it, and then dispatches a reset
 * event.
 */
package app.spay

class ResetAndNotifyLambda(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val cardAccessHub = viewModel.cardAccessHub
        cardAccessHub.currentState = null
        cardAccessHub.inputText = ""
        // Refresh runs after the clearing so that it sees the empty values.
        cardAccessHub.refresh()
        val eventDispatcher = viewModel.navigator
        (eventDispatcher as EventSink).dispatch(ResetEvent)
    }
}

package app.spay

/** The logger's view model follows the SDK's log: each new text becomes its state. */
internal class ObserveEventsLambda(private val viewModel: LoggerViewModel) {
    suspend fun invokeSuspend() {
        viewModel.handler.logText.collect { viewModel.mutableState.value = it }
    }
}

/*
 * Sends a ShowMessageEvent carrying the message through the host's client, which must be an
 * EventSink.
 */
package app.spay

class ShowSuspendLambda(
    private val viewModel: Host,
    private val message: String,
) {
    suspend fun invoke() {
        val client = viewModel.client
        (client as EventSink).send(ShowMessageEvent(message))
    }
}

package app.spay

/**
 * The wallet's event channel under the names its senders use: [emit], [dispatch] and [post] each
 * send the event to the screen that collects [Navigator2.events].
 */
open class EventSink : Navigator2() {
    suspend fun emit(event: Any) = send(event)

    suspend fun dispatch(event: Any) = send(event)

    suspend fun post(event: Any) = send(event)
}

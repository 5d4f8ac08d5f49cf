package app.spay

/**
 * The wallet's event channel under the names its senders use: [emit], [dispatch] and [post] each
 * send the event to the screen that collects [Navigator2.events]. The graph builds it over the
 * session, the store and the logger ([EventSinkFactory]); it is also the screens' [Router].
 */
open class EventSink(
    val sessionMarker: SessionMarker? = null,
    val store: SpayStore? = null,
    val eventLogger: EventLogger? = null,
) : Navigator2(), Router {
    suspend fun emit(event: Any) = send(event)

    suspend fun dispatch(event: Any) = send(event)

    suspend fun post(event: Any) = send(event)
}

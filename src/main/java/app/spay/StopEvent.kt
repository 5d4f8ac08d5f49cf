package app.spay

/** The screen stopped being visible; [StartEvent] is its pair. */
object StopEvent : ListenerEvent

package app.spay

/** The wallet's event channel as the log-out screen's request names it. */
internal typealias EventSinkImpl = EventSink

package app.spay

/** Starts the fake bank screen's countdown, once [EmptyWoState] has built it. */
object StartTimerEvent : BaseHandler()

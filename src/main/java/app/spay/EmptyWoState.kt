package app.spay

/** An empty state event with no payload; the base view model ignores it. */
object EmptyWoState : BaseHandler()

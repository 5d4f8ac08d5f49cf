package app.spay

/** [TimeoutCheckLambda]'s event: the SDK config's load has ended in time (loaded or not). */
object CallStateEvent : AuthResult()

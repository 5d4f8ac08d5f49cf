package app.spay

/** A use case has started its call: the screen shows [state] until the result comes. */
data class LoadingResult(val state: Any)

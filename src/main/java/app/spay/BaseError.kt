package app.spay

/** Base of the screen errors; [isRetryable] when the user may run the call again. */
abstract class BaseError(val isRetryable: Boolean = false) : CardState()

package app.spay

/** An error event for the screen: the error state (no internet, timeout, a description) it shows. */
data class ErrorResult2(val error: Any) : AuthResult()

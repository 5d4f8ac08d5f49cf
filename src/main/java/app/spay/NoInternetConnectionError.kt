/*
 * Retryable no-internet error that keeps the suspend call to rerun.
 */
package app.spay

data class NoInternetConnectionError(val caller: suspend () -> Unit) : BaseError(isRetryable = true)

/*
 * Routes an error to a logger reached through a lazy snapshot.
 */
package ru.fp.sdk.corext

class ErrorLoggerRef(private val receiver: SessionManager) {
    fun logErrorIfDebug(message: String, module: String, error: Throwable?) {
        // Safe calls skip logging when bindingFlow has no value or binder is null.
        receiver.snapshotLazy.value.bindingFlow.value?.binder?.logger.log(message, module, error, false)
    }
}

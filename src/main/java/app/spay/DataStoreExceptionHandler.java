/*
 * Coroutine exception handler that writes each uncaught coroutine failure to the SDK log at error
 * level and does nothing else.
 */
package app.spay;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DataStoreExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed in becomes this element's key in the coroutine context.
     */
    public DataStoreExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Only the throwable's string form is logged, and the exception is not rethrown.
        SdkLogger.log("Catch error inside dataStore " + th, null, LogLevel.ERROR, null, 10);
    }
}

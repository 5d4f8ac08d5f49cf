/*
 * Coroutine exception handler that logs each uncaught exception at ERROR level under a logout
 * message, without rethrowing it.
 */
package app.spay;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogoutExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The key passed in is what identifies this element within a coroutine context.
     */
    public LogoutExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        SdkLogger.log("Logout clear datastore error " + th, null, LogLevel.ERROR, null, 10);
    }

}

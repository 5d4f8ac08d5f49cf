/*
 * Coroutine exception handler that logs failures from the encrypted data store scope at error
 * level, as a fixed prefix followed by the exception's text.
 */
package app.spay;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EncryptedStoreErrorHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public EncryptedStoreErrorHandler(CoroutineExceptionHandler.Key key) {
        // The key given here is what lets a coroutine context find this element as its exception
        // handler.
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append("Catch error inside encryptedDataStoreScope ");
        sb.append(e);
        SdkLogger.log(sb.toString(), null,
                LogLevel.ERROR, null, 10);
    }
}

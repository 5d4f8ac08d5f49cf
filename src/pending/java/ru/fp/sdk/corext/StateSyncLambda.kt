/*
 * Loads session data for a key once the SDK is started, returning null on any failure except
 * cancellation.
 */
package ru.fp.sdk.corext

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateSyncLambda(private val key: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            // Runs before loginState is read, so the value is read only after startup.
            SdkInitializer.ensureStarted()
            val primary = SdkInitializer.loginState.value as StateHolder3
            // withContext suspends the caller until SessionLoadTask finishes on
            // Dispatchers.Main.immediate.
            val result = withContext(Dispatchers.Main.immediate, SessionLoadTask(primary, key))
            // A result of another type fails this cast and is caught below, so the caller gets
            // null.
            result as TaskHolder
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

}

/*
 * Runs IoTask on the IO dispatcher only while SharedState.instance is null, holding
 * SharedState.mutex so callers check and run it one at a time.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun lockedIoTask(
    appContext: Context
) {
    SharedState.mutex.withLock {
        if (SharedState.instance == null) {
            withContext(Dispatchers.IO, IoTask(appContext))
        }
    }
}

/*
 * Holds one nullable AppGroup behind a coroutine Mutex, so reads and replacements suspend instead
 * of blocking and never overlap.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GuardedValue {
    private val lock = Mutex()
    private var value: AppGroup? = null

    suspend fun getValue(): AppGroup? = lock.withLock { value }
    suspend fun setValue(replacement: AppGroup) {
        lock.withLock { value = replacement }
    }
}

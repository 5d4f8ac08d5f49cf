/*
 * Runs a config's process step under a shared mutex and reports the outcome as true or null.
 * Inside the lock it first appends a CacheEntry named after the config to the cache's state, then
 * calls process. Callers that share store.mutex therefore run these pairs one at a time.
 * Cancellation is rethrown, and any other throwable is logged and becomes a null result.
 */
package ru.fp.sdk.corext

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlin.text.Charsets

class SyncedStoreJob(private val store: LockHolder, private val config: SyncConfig, private val cache: LockHolder) {
    suspend operator fun invoke(): Boolean? {
        val result: Result<Boolean> = try {
            // The lock belongs to store, but the updated state belongs to cache. The entry is
            // added before process runs, so it stays in the state even when process throws.
            store.mutex.withLock {
                val entry = CacheEntry(config.name)
                cache.state.update { it + entry }
                config.process()
            }
            Result.success(true)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. kotlinx's CancellationException is
            // an alias of this JVM class, so it is caught here before the general Throwable
            // branch.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // onFailure runs only for non-cancellation errors caught above. getOrNull then gives true
        // on success and null on failure.
        return result.onFailure { error ->
            // Log texts are stored interleaved with filler bytes; each step skips the filler.
            val tagBytes = byteArrayOf(73, 28, -113, -25, 110, -22, -19, -45, 116, -35, 36, 101, 121, -49, 95, 64, 110, 53, -80, -70,
                -83, 116, 106, 103, 72, -110, -52, -38, -127, 101, 93, 75, 108, -115, 0, 112, -121, 96, 40, 115,
                101, -47, 64, 1, -78, 114, 123, 87, -73, 12)
            // After these twelve skips are used up, each later byte below index 50 is taken one
            // after another.
            val tagSteps = listOf(3, 3, 2, 4, 4, 2, 4, 2, 2, 4, 4, 4)
            val tagOut = ArrayList<Byte>()
            var tagIndex = 0
            var tagStep = 0
            while (tagIndex < 50) {
                // The loop takes its next index from appendByte's return value and then adds the
                // current step.
                tagIndex = appendByte(tagBytes[tagIndex], tagOut, tagIndex)
                if (tagStep < tagSteps.size) {
                    tagIndex += tagSteps[tagStep]
                    tagStep++
                }
            }
            val tag = String(tagOut.toByteArray(), Charsets.UTF_8)
            val messageBytes = byteArrayOf(69, 25, -66, 114, 41, 35, -50, -43, 114, -25, -112, 93, -110, 111, -35, -16, 113, 114, -120,
                69, 32, 68, 18, -59, 119, -3, 112, -74, 104, 39, -32, -92, 105, 68, 29, 1, 108, 75, -63, -9, 101,
                -72, 17, 32, -60, 13, 32, 102, 112, -73, 31, -84, 114, -48, -115, 15, 111, 119, -126, -123, 99, -19,
                -5, -69, 69, 101, 25, 91, 98, 115, 114, -117, -79, 115, -2, 15, -110, 53, 105, 16, -77, 33, -51,
                110, -88, 110, 103, -9, 44, 23, 32, 105, 110, 116, 101, 110, 116)
            val messageSteps = listOf(2, 4, 4, 3, 2, 3, 3, 3, 3, 3, 2, 4, 3, 3, 3, 4, 3, 3, 4, 4, 2, 3)
            val messageOut = ArrayList<Byte>()
            var messageIndex = 0
            var messageStep = 0
            while (messageIndex < 97) {
                messageIndex = appendByte(messageBytes[messageIndex], messageOut, messageIndex)
                if (messageStep < messageSteps.size) {
                    messageIndex += messageSteps[messageStep]
                    messageStep++
                }
            }
            // The error is logged with the constant 8 and the throwable, the same call shape as
            // the error path in ResolveContextJob.
            LogFacade.logErrorDefault(tag, 8, String(messageOut.toByteArray(), Charsets.UTF_8), error)
        }.getOrNull()
    }
}

/*
 * Sends one stored payload per run and picks the next wait from the result, all under the
 * coordinator's mutex so runs never overlap. A run cancels any scheduled refresh job, prepares the
 * coordinator and waits for connectivity. It then takes the pending payload, or else the next one
 * from the store, and sends it through Network. On success, if the store has more, the delay
 * resets and a RetryBlock is posted; if not, a new refresh job is scheduled instead. On failure
 * the payload stays pending, the delay grows and a RetryBlock is posted.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class RefreshWorker(private val manager: Coordinator) {
    suspend fun run() {
        // The lock stays held across the connectivity wait and the send, so a second call suspends
        // until this one has finished.
        Coordinator.mutex(manager).withLock {
            // Cancelling and clearing the job in one update stops a scheduled refresh from firing
            // during this run. A new job is set only in the success branch with an empty store.
            manager.refreshJob.update {
                it?.cancel()
                null
            }
            Coordinator.prepare(manager)
            Network.awaitAvailable(Coordinator.connectivity(manager))

            // A payload that failed before is retried ahead of fresh store data. If neither
            // exists, the run returns without posting a retry.
            val payload = manager.pendingPayload.value ?: manager.store.nextPayload() ?: return@withLock

            val url = manager.endpoint.url()
            val selector = manager.endpoint.settings.value.proxySelector
            // The proxy stays null when no selector is configured.
            val proxy = selector?.let { Network.selectProxy(it, url) }

            val body = payload.data
            val extras = Coordinator.extras(manager).asSet()
            val options = Coordinator.requestOptions(manager)
            val errorHandler = ErrorHandler(manager)
            val connectionHandler = ConnectionHandler(manager)
            val result = Network.send(url, body, proxy, extras, errorHandler, options, connectionHandler)
            // The attempt time is stamped whether or not the send succeeded.
            val succeeded = Coordinator.handleResult(manager, result)
            Coordinator.lastAttemptTime(manager).value = System.currentTimeMillis()

            if (succeeded) {
                // Only the sent items are deleted, so items stored during the send stay queued.
                manager.store.delete(payload.items)
                manager.pendingPayload.value = null
                manager.log(
                    decode(
                        byteArrayOf(115, -14, 90, 101, -6, -77, 125, 18, 110, 94, 107, 29, 99, 100, -50, 67, 105, -39, 44, -55, 110, 59, 57, 67, 103, -95, 48, 29, 32, 58, -114, -99, 108, -119, 75, -75, 23, 111, 71, 20, 103, 5, 57, 77, 115, 81, 46, 27, -38, 32, -110, -76, -110, 102, 118, -15, 74, 114, -69, 58, -23, 99, 111, 114, -112, -106, 109, -123, -70, 53, 115, 32, 71, -52, 6, -97, 68, -33, -27, 73, -93, 30, 83, -96, 116, -66, -1, 75, -111, 75, 32, -10, -30, -90, 16, 111, 32, 1, 118, 12, -4, 101, 120, -67, 114, -118, -91, 32, 125, 39, -32, -26, 73, -116, -7, -125, 78, 8, 61, -107, 69, -55, -80, 84, -73, -34, 32, -59, -92, -92, -103, 79, -41, 81, 43, 53, 75, -82, -13, 60),
                        listOf(2, 4, 4, 2, 3, 3, 3, 3, 4, 2, 3, 4, 3, 3, 4, 3, 4, 4, 2, 2, 4, 2, 4, 2, 2, 2, 2, 4, 3, 3, 2, 2, 4, 4, 3)
                    )
                )

                if (manager.store.hasMore()) {
                    // With the delay reset to 30000, a later failure gives 30000 * 3 = 90000,
                    // which is capped to 60000.
                    manager.retryDelay.value = 30_000L
                    manager.log(
                        "${decode(
                            byteArrayOf(114, -124, -36, 54, -112, 101, 117, -108, 116, 66, 74, -21, 114, 107, -80, 116, 121, 52, 67, -85, -15, 32, -68, -90, 109, 105, -100, -61, 110, 70, 34, -89, 32, 122, 21, 60),
                            listOf(4, 2, 3, 3, 4, 3, 2, 3, 3)
                        )}30000${decode(
                            byteArrayOf(32, 4, -122, -127, 109, 46, 105, -17, 115, -78, 60, -80, 1),
                            listOf(3, 3, 4)
                        )}"
                    )
                } else {
                    manager.log(
                        "${decode(
                            byteArrayOf(110, 58, -96, -93, 10, 111, 48, 76, 93, 32, -54, -6, 68, 41, -97, -72, -4, 73, -21, 44, 61, 38, 83, 29, -37, -35, -19, 75, -29, 50, -91, 32, -34, -2, 109, -123, 40, 101, -127, 57, 87, 115, -46, -46, -15, 65, 115, -4, -9, 70, 67, 97, -41, 77, 103, 7, 84, -108, 101, 72, -48, 115, 30, -118, -124, 44, -25, -70, 77, 32, 89, 55, 115, -81, -11, 101, -9, 120, 57, 110, -121, -58, 100, 31, 118, 97, 32, -95, -87, -58, 6, 99, -38, -3, -110, 111, -121, -116, 106, -61, 110, 85, 111, 116, -81, 73, 114, -22, 28, -36, 98, 111, 71, 72, 108, 73, -52, 64, 68, 32, -103, -25, 109, -46, -7, 95, 101, -54, 0, 24, 69, 115, -6, 31, 103, 115, -76, 23, 121, -17, 97, -75, -51, -32, 103, -33, 80, -55, 59, 101, -101, -47, -54, 32, 44, 13, 1, 105, -89, -59, -72, 110, -79, -50, 114, -51, 32, -120, -127),
                            listOf(4, 3, 2, 4, 4, 4, 3, 2, 2, 3, 4, 4, 2, 3, 2, 3, 3, 2, 2, 3, 2, 3, 4, 3, 4, 2, 2, 4, 2, 4, 2, 3, 4, 3, 4, 3, 4, 3, 3, 3, 4, 2)
                        )}" + 30L
                    )
                    // The return skips the RetryBlock post at the end, so the scheduled refresh
                    // job takes over from the retry loop.
                    manager.refreshJob.value = Coordinator.scheduleRefresh(manager)
                    return@withLock
                }
            } else {
                // A payload read from pendingPayload is already stored there, so this only
                // captures one that came from the store.
                if (manager.pendingPayload.value == null) {
                    manager.pendingPayload.value = payload
                }
                // For example, 10000 becomes 30000 and 30000 becomes 60000 after the cap. A delay
                // of 60000 stays at 60000, and a delay of 0 stays 0.
                val delay = (manager.retryDelay.value * 3).coerceAtMost(60_000L)
                manager.retryDelay.value = delay
                manager.log(
                    "${decode(
                        byteArrayOf(115, 55, 114, 105, 101, 59, -104, 75, 83, 110, 80, -40, 100, 3, 85, 102, 35, 105, -69, -85, 35, 110, 65, -64, 103, 85, -72, 32, 105, -96, 108, 117, 38, 111, -27, 66, 25, 103, 68, 28, -101, 16, 115, -84, -72, 32, 96, 48, -117, 92, 111, -87, -93, 118, -51, -55, 101, -77, -43, -5, 119, 114, 95, -10, 89, 32, -55, -103, 8, 73, -28, 85, 110, 121, 49, -48, -116, 116, 123, -99, 101, 87, -49, 114, 110, 101, 116, 32, 70, 65, 73, 76, 69, 68, 44, 32, 114, 101, 116, 114, 121, 32, 105, 110, 32),
                        listOf(3, 4, 2, 4, 3, 2, 2, 2, 2, 3, 4, 2, 4, 2, 2, 4, 3, 3, 2, 4, 2, 2)
                    )}$delay"
                )
            }

            (Coordinator.taskRunner(manager) as TaskRunner).post(RetryBlock(manager, null))
        }
    }

    // Takes one byte, then jumps ahead by the next step of the list; the kept bytes are read as UTF-8.
    private fun decode(bytes: ByteArray, steps: List<Int>): String {
        val kept = ArrayList<Byte>()
        var index = 0
        var stepIndex = 0
        // Once the steps run out, every remaining byte is kept. For example, with six bytes and
        // steps [2], indexes 0, 3, 4 and 5 are kept.
        while (index < bytes.size) {
            kept.add(bytes[index])
            index++
            if (stepIndex < steps.size) {
                index += steps[stepIndex]
                stepIndex++
            }
        }
        // Bytes that do not form valid UTF-8 become replacement characters rather than causing an
        // error.
        return String(kept.toByteArray(), Charsets.UTF_8)
    }
}

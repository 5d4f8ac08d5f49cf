/*
 * Uploads buffered per-session event groups in bounded chunks and keeps a shared state flow
 * holding whatever is still pending. sendPending passes each buffered group through prepareBatch,
 * which drops entries already stored with equal content and trims the rest to a configured
 * maximum. It then hands up to ten prepared groups to uploadSession, which logs their ids,
 * schedules an UploadTask and waits on the transport for that request. Afterwards sendPending
 * stores the uploaded entries and writes the unsent remainder back into state, returning whether
 * more is pending so a caller can repeat until it returns false.
 */
package ru.fp.sdk.corext

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The state flow's events map is the pending buffer, and null means nothing is pending.
 */
internal class EventUploader(
    val storage: SingleFetcher,
    val session: SyncController,
    val transport: EventLogger,
    val settings: ComponentConfig,
    val state: MutableStateFlow<CacheSnapshot?>,
) {
    suspend fun sendPending(buffer: Map<SessionInfo2, AppGroupInput>): Boolean {
        if (buffer.isEmpty()) {
            // An empty buffer clears state and reports nothing left.
            state.value = null; return false
        }
        // At most ten prepared groups go out per call, and groups past that stay in the buffer for
        // the next call.
        val cap = 10
        val batches = LinkedHashMap<SessionInfo2, AppGroupInput>()
        // Groups for which prepareBatch found nothing new are counted as handled, so they leave
        // the buffer without being uploaded.
        val skipped = mutableListOf<SessionInfo2>()
        for ((key, input) in buffer) {
            val prepared = prepareBatch(input)
            if (prepared == null) {
                skipped += key; continue
            }
            batches[key] = prepared
            // Keys not reached before this break are neither batched nor skipped, so they remain
            // pending.
            if (batches.size >= cap) break
        }
        // Reaching here means the loop ran to the end and every group was skipped, so the whole
        // buffer is dropped.
        if (batches.isEmpty()) {
            state.value = null; return false
        }
        // Matching is by sessionId rather than by key, so any buffered key sharing a sessionId
        // with a handled key is also treated as sent.
        val sentIds = buildSet {
            skipped.forEach { add(it.sessionId) }
            batches.keys.forEach { add(it.sessionId) }
        }
        // Example: twelve groups with distinct ids and new entries give ten batches and final
        // false, leaving two; the next call sends those two with final true.
        val isFinalChunk = sentIds.isNotEmpty() && buffer.keys.all { it.sessionId in sentIds }
        uploadSession(batches, final = isFinalChunk)
        val rest = if (sentIds.isEmpty()) buffer else buffer.filterKeys { it.sessionId !in sentIds }
        val infos = batches.values.flatMap { it.infos }
        // Storing the uploaded entries lets later prepareBatch calls recognise identical entries
        // and skip them.
        storage.store(infos)
        if (rest.isEmpty()) {
            state.value = null
        } else {
            // If state is already null, update leaves it null, so this call returns false even
            // though rest is not empty.
            state.update { it?.copy(events = rest) }
        }
        return state.value?.events?.isNotEmpty() == true
    }

    suspend fun uploadSession(batches: Map<SessionInfo2, AppGroupInput>, final: Boolean) {
        if (batches.isEmpty()) return
        // One group marked retry makes the whole scheduled upload a retry.
        val isRetry = batches.values.any { it.retry }

        // The random request id ties the scheduled task to the awaitAndRemove call below.
        val reqId = UUID.randomUUID().toString()
        val sessionIds = IterationOwner.toIdList(batches.values.toList())
        // Session ids are joined into one string for the log line that follows.
        val grouped = sessionIds.joinToString(decode(byteArrayOf(10, -77, -24, -82, -55), listOf(4))) { it.toString() }
        Logger3.logThrowableWithDefaults(
            decode(
                byteArrayOf(
                    80, -26, 118, 121, 97, -112, 101, 99, -50, 67, -61, 2, 107, -3, -48, 97, 113, -101, -57, 103, -80,
                    61, 101, -96, 87, -128, 115, 73, 34, -39, 67, 20, -83, -37, 38, 111, -58, 61, 91, 110, -38, -85, 116,
                    64, -58, -96, 8, 114, 22, -13, 97, -20, -84, 99, 112, 35, 116, 97, 2
                ),
                listOf(3, 2, 4, 2, 3, 2, 3, 3, 4, 3, 2, 4, 2, 2, 2, 2)
            ),
            12,
            decode(
                byteArrayOf(
                    83, 14, 17, 49, -5, 101, -50, -117, 26, 44, 110, 26, 0, 100, 50, 2, 105, -118, -11, -63, -48, 110,
                    -10, -41, -43, -3, 103, -95, -126, 4, 32, 4, -10, 112, -3, -88, -55, 97, 111, 46, 99, -115, 13, -18, -5,
                    107, -36, 22, 97, -10, -94, 103, -73, 46, 51, 101, 22, 67, 115, -107, -78, 114, 112, 58, 88, 57, 102,
                    10, 9, -116, 68, 1
                ),
                listOf(4, 4, 2, 2, 4, 4, 3, 2, 3, 2, 4, 2, 2, 3, 2, 4, 3, 4)
            ) + grouped,
            null
        )
        // The task runs in the session's scope, and only the retry flag varies here.
        TaskScheduler.schedule(
            session.scope, isRetry, false, false, false, false,
            UploadTask(sessionIds.toList(), reqId, final, session, null), 30
        )
        // The method returns only after this wait finishes, so sendPending stores entries after
        // the upload step.
        transport.awaitAndRemove(reqId)
    }

    suspend fun prepareBatch(input: AppGroupInput): AppGroupInput? {
        val keys = input.infos.map { it.key }
        // A group with no entries yields null and is skipped by sendPending.
        if (keys.isEmpty()) return null

        val stored = storage.run(uris = keys)
        val storedMap = stored.associateBy { it.key }

        // An entry is fresh when no stored record has its key or the stored record differs.
        // Example: A, B and C, with A stored unchanged and B stored with other content, leave B
        // and C.
        val fresh = input.infos.filter { incoming -> storedMap[incoming.key]?.let { incoming == it } != true }
        if (fresh.isEmpty()) return null

        // With no configured maxPerBatch, the limit is three.
        val max = settings.profileState.value.maxPerBatch ?: 3
        // Example: five fresh entries with a limit of three log a message and keep the first
        // three. The other two are not stored, and the group's session id still counts as handled.
        if (fresh.size > max) {
            val message = StringBuilder().apply {
                append(
                    decode(
                        byteArrayOf(
                            76, -67, 31, 105, -93, 16, 109, 95, 53, -84, 105, 37, 39, -47, -50, 116, -37, 63, 75, 45,
                            105, -74, -4, 110, -116, 125, -39, 103, 38, 19, 32, 1, 16, 25, 112, -69, -41, 97, 68, 109, 99,
                            3, 32, -19, 107, 46, 100, 97, -40, 78, -116, 103, 61, 95, -95, -79, 101, 6, -24, 12, 115, -65,
                            62, 32, 59, 24, -121, -11, 102, 41, 37, 44, -112, 111, -77, -49, -86, 114, 61, 9, -89, 32, 99,
                            120, 106, 99, -72, -29, 79, -9, 101, 26, 75, 114, 66, -44, 116, 115, 38, -84, 105, -80, 86, 117,
                            0, 102, 105, -115, 105, -125, -77, 101, 7, 99, 47, 27, 97, -36, -120, -105, -122, 116, -121,
                            -65, 51, 101, 87, 42, -78, 32, 69, 50, 120, 102, -117, -80, 49, 114, 4, -50, 120, 111, -106, 29,
                            109, -57, -92, -91, -36
                        ),
                        listOf(
                            2, 2, 3, 4, 4, 2, 3, 2, 3, 2, 2, 3, 2, 3, 4, 3, 2, 4, 4, 3, 3, 3, 4, 2, 2, 3, 4, 2, 4, 2, 4,
                            3, 3, 3, 3, 3, 2, 4
                        )
                    )
                )
                append(fresh.size)
                append(decode(byteArrayOf(116, 34, -36, -3, -68, 111, 53, 72, -18), listOf(4, 3)))
                append(max)
                append(
                    decode(
                        byteArrayOf(
                            112, -68, 25, 61, 103, 97, -89, -90, -96, 99, -13, -86, 107, -119, 56, 9, -77, 97, -15,
                            62, 74, 54, 103, 93, -5, 96, 101, 62, 14, 115, -108, -77, -41, 88, 46, -107, 89, 123
                        ),
                        listOf(4, 3, 2, 4, 4, 3, 2, 4, 3)
                    )
                )
                append('\n')
                append(
                    decode(
                        byteArrayOf(
                            67, 60, -1, -105, -45, 101, 73, -106, -36, -106, 114, -112, -80, 9, 116, 92, 106, 12,
                            -104, 105, 102, 22, 70, 51, 102, 84, -116, -59, 105, -26, 60, 99, 59, -96, 97, -126, 70, 77,
                            -75, 116, -122, -45, -120, 14, 101, 123, 17, 98, 58, 40, -1, -56, 31, 32, -59, -108
                        ),
                        listOf(4, 4, 3, 4, 4, 3, 2, 2, 4, 4, 3, 4, 2)
                    )
                )
                // The message ends with the first key's session id, or with nothing if there are
                // no keys.
                append(input.keys.firstOrNull()?.sessionId.orEmpty())
            }.toString()
            Logger3.logInfo(
                decode(
                    byteArrayOf(
                        87, 37, -100, 96, -52, 111, 103, -67, -69, 114, -15, 7, 107, 25, -57, -44, 105, 117, 97,
                        -115, -81, 110, -118, 19, 103, -81, 73, 115, 8, 81, 115, 68, -105, -11, 117, 86, 115, 29, 101,
                        101, -113, -7, 117, -119, 8, -46, -102, 101, -36, 114, 111, 72, 115, 28, 53, 67, 97, 101, 20,
                        99, 110, -11, 84, 26, 100, -40, 100, 108, 52, -74, -49, -71, 101, 105, 105, 65, -100, 114, -102,
                        43, -20, -89
                    ),
                    listOf(4, 3, 2, 3, 4, 2, 4, 4, 3, 3, 4, 3, 4, 3, 3, 2, 4, 4, 4)
                ),
                message
            )
            return input.copy(infos = fresh.take(max))
        }

        return input.copy(infos = fresh)
    }

    // Takes one byte, then jumps over the next skip count of filler bytes, until the array ends.
    private fun decode(bytes: ByteArray, skips: List<Int>): String {
        val out = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        // Example: five bytes with skips [2] keep the bytes at indexes 0, 3 and 4, because once
        // the skips run out every byte is kept.
        while (index < bytes.size) {
            out.add(bytes[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        // The kept bytes are read as UTF-8.
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}

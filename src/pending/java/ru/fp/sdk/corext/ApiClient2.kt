/*
 * Queues log reports in a session store, groups them into encrypted upload batches and tracks the
 * active log level. dispatch filters each report by level and stores it under a mutex, or parks a
 * forced report in errorState. nextBatch takes the same mutex and calls buildBatch, which joins a
 * cached JSON envelope describing the app with as many consecutive stored reports of one name as
 * fit in 200 KiB, then encrypts the result. applyLevel persists level changes and resets the
 * verbose gate, and loadLevel restores a persisted level. flushItems deletes a given list of
 * reports from the same store.
 */
package ru.fp.sdk.corext

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * All mutable state lives in flows guarded by lock. environment must be an EnvironmentImpl,
 * because fetchEnvelope casts it and any other Environment2 fails with ClassCastException.
 */
class ApiClient2(
    val environment: Environment2,
    val payloadReader: PayloadReader,
    val sessionRepository: SessionRepository,
    val syncController: SyncController,
    val logFunction: LogFunctionReference,
) {
    /**
     * Starts at ERROR until loadLevel or applyLevel replaces it. dispatch reads it once per
     * report, so one decision uses a single level.
     */
    val level: MutableStateFlow<LogLevel> = MutableStateFlow(LogLevel.ERROR)

    /**
     * Caches the last envelope, which fetchEnvelope reuses only when its name matches; alternating
     * names rebuild it on each call.
     */
    val packageState: MutableStateFlow<JsonEnvelope?> = MutableStateFlow(null)

    /**
     * Serialises dispatch, applyLevel and nextBatch, so a batch built through nextBatch does not
     * overlap storing a report or changing the level.
     */
    val lock: Mutex = Mutex()

    /**
     * Holds at most one forced report. A second forced dispatch before the next batch overwrites
     * the first.
     */
    val errorState: MutableStateFlow<NamedValue?> = MutableStateFlow(null)

    /**
     * Verbose gate: false until a level-1 report is stored under VERBOSE_ERROR, and reset to false
     * by applyLevel.
     */
    val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Strings are stored with filler bytes: each step keeps one byte, then skips the listed count.
    suspend fun fetchEnvelope(name: String): JsonEnvelope {
        // The cache is matched by name only, so a change in package, app name or identifier goes
        // unseen while the name stays the same.
        val cached: JsonEnvelope? = packageState.value
        if (cached != null && cached.name == name) return cached

        val env = environment as EnvironmentImpl
        val packageName: String = env.packageName
        val appName: String = env.appName()
        val identifier: String = env.identifierFlow.value
        val json = JSONObject()
        // Each put below pairs a key built by the skip loop with a value; in the first two pairs
        // both sides are built that way, and the rest take values from the environment,
        // SdkInfo.version or name.
        json.put(run {
            val bytes = byteArrayOf(
                118, 112, 100, 70, 101, 48, -128, 114, 64, 42, 115, 57, -37, 105, 10, -85, 60, 111, 78, -100, 110,
                -45, 68
            )
            // With these skips the index visits 0, 4, 7, 10, 13, 17 and 20, then reaches 23 and
            // ends, so 7 of the 23 bytes are kept. The loop bound must not exceed the array
            // length, or bytes[index] throws.
            val skips = listOf(3, 2, 2, 2, 3, 2, 2)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 23) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, run {
            val bytes = byteArrayOf(49, -82, 95, 62, 46, 67, 85, 114, 35, 48, 108, 104)
            // Trace: index 0 is kept, then 1+3 gives 4, then 5+4 gives 9, then 10+2 gives 12 and
            // ends, so 3 of the 12 bytes are kept. Once the skips run out, the remaining bytes
            // would be kept one after another.
            val skips = listOf(3, 4, 2)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 12) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        })
        json.put(run {
            val bytes = byteArrayOf(115, 3, 93, 100, 8, 44, 5, 107, -74, -27)
            val skips = listOf(2, 3, 2)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 10) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, run {
            val bytes = byteArrayOf(
                65, 62, -15, 60, 110, 52, -30, 73, 31, 100, -14, -112, -125, -72, 114, -56, 122, -24, -44, 111,
                77, -85, 86, 105, -127, 25, -61, 100, 29, 110, 63, 32, -91, -17, -14, 20, 83, -123, 45, 74, 113, 68,
                -23, -80, 75, -61, -95, 28, -22
            )
            val skips = listOf(3, 4, 4, 4, 3, 3, 3, 4, 4, 2, 4)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 49) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        })
        json.put(run {
            val bytes = byteArrayOf(
                115, -27, 5, -9, 45, 100, 24, 22, -24, 107, 55, -89, -23, -75, 95, -97, 13, -5, 58, 118, -114, 1,
                101, 95, 49, 107, 114, 65, -53, 49, 115, 79, 10, 37, 105, 15, 2, 85, 82, 111, 101, 47, 110, 93, 92, -79,
                116
            )
            val skips = listOf(4, 3, 4, 4, 2, 3, 3, 3, 4, 2, 4)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 47) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, SdkInfo.version)
        json.put(run {
            val bytes = byteArrayOf(97, -87, 24, 112, -55, 12, 80, 23, 112, -89, 28, -5)
            val skips = listOf(2, 4, 3)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 12) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, packageName)
        json.put(run {
            val bytes = byteArrayOf(
                97, 73, 48, -64, 91, 112, -45, 13, 112, 123, -114, 95, 75, -106, 17, 118, 105, 1, 101, -110, 21,
                114, -9, 51, 115, 44, 78, 105, 33, -45, 30, 111, 106, -54, 6, 110, 12, 117
            )
            val skips = listOf(4, 2, 2, 3, 2, 2, 2, 2, 3, 3, 2)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 38) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, appName)
        json.put(run {
            val bytes = byteArrayOf(
                100, 69, -14, 79, 3, 101, 17, -85, 45, 46, 118, -75, 28, 24, -120, 105, -1, -106, 41, 99, 77, -63,
                -58, 94, 101, -86, -36, 38, 95, 102, -109, -11, -117, 105, 124, 40, 100, 102, -121, 4, 14
            )
            val skips = listOf(4, 4, 4, 3, 4, 3, 4, 2, 4)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 41) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, identifier)
        json.put(run {
            val bytes = byteArrayOf(
                115, -117, 53, 101, -63, -51, 115, -40, -109, -73, 115, 49, 85, 105, -18, 70, 2, -23, 111, 64, 96,
                110, 38, -111, 77, -106
            )
            val skips = listOf(2, 2, 3, 2, 4, 2, 4)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 26) {
                out.add(bytes[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, name)
        // The size is the serialized envelope plus a fixed 100 bytes; for example, 900 JSON bytes
        // give 1,000. buildBatch adds it to the report sizes when it checks the limit.
        val result = JsonEnvelope(json, name, json.toString().toByteArray().size + 100)
        // Replaces any previously cached envelope, whatever its name.
        packageState.value = result
        return result
    }

    suspend fun flushItems(reports: List<NamedValue>) {
        // An empty list returns before touching the store or switching dispatcher.
        if (reports.isEmpty()) return

        val store = sessionRepository.client.store
        // Removal runs on the IO dispatcher, so the calling thread is not blocked by store access.
        withContext(Dispatchers.IO) {
            store.remove(reports)
        }
    }

    /**
     * Returns null when there is no forced report and fetch(0) finds nothing. It takes no lock
     * itself; nextBatch supplies it.
     */
    suspend fun buildBatch(): Payload? {
        val pending: NamedValue
        // getAndUpdate takes and clears the forced report in one step, so it goes into exactly one
        // batch.
        val taken: NamedValue? = errorState.getAndUpdate { null }
        val forced: Boolean = taken != null

        pending = if (taken != null) {
            taken
        } else {
            // Position 0 is the first stored item; the loop below reads positions 1, 2 and so on.
            sessionRepository.fetch(0) ?: return null
        }

        val displayName = pending.name
        val envelope: JsonEnvelope = fetchEnvelope(displayName)
        // reports collects each included item's payload and is returned in Payload next to the
        // encrypted bytes.
        val reports = mutableListOf(pending.payload)
        val batchJson: JSONObject = JsonBuilder.createReport(pending)
        val array = JSONArray().apply { put(batchJson) }

        var totalSize: Int = batchJson.toString().toByteArray().size
        // A forced report is sent alone. Otherwise following items are appended while they share
        // the first item's name and fit.
        if (!forced) {
            var i: Int = 1
            while (true) {
                val temporary: NamedValue = sessionRepository.fetch(i) ?: break
                // Stops at the first item with a different name, even if later items match, so a
                // batch is a contiguous run of the store.
                if (temporary.name != displayName) break

                val json: JSONObject = JsonBuilder.createReport(temporary)
                val sizeWithJson: Int = totalSize + json.toString().toByteArray().size
                val maxSizeBytes: Int = 200 * 1024
                // Example: with envelope.size 1,000 and sizeWithJson 203,900, the sum 204,900
                // exceeds 204,800, so that item is left for a later batch. The first item is never
                // checked and is included even when it alone exceeds the limit.
                if (envelope.size + sizeWithJson > maxSizeBytes) break
                totalSize = sizeWithJson
                array.put(json)
                reports.add(temporary.payload)
                i++
            }
        }

        // Writes the array into the cached envelope's own JSONObject. Since put replaces an
        // existing key, reusing the envelope overwrites the previous batch's array instead of
        // adding to it, and envelope.size stays the value computed without any array.
        val bytes = envelope.json.put(run {
            val data = byteArrayOf(
                109, -10, 110, 108, -94, 101, 26, -67, -116, 115, -107, -90, 115, -59, -50, -53, -79, 97, -60,
                80, 79, 83, 103, -8, -71, 101, -74, 52, 115, -86, 62, 40, -105
            )
            val skips = listOf(4, 3, 2, 4, 4, 2, 2, 4)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 33) {
                out.add(data[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        }, array).toString().toByteArray()
        // A fresh 12-byte IV from the secure random source for each batch; it is prepended in
        // clear to the encrypted output below.
        val iv = ByteArray(12)
        RandomProvider.secureRandom.nextBytes(iv)
        val spec = IvParameterSpec(iv)
        // The transformation name comes from the skip loop; Cipher.getInstance throws if no
        // provider supports it.
        val cipher = Cipher.getInstance(run {
            val data = byteArrayOf(
                65, 41, 10, 53, 82, 69, -55, -35, -23, -40, 83, 25, 64, 30, 47, -90, -42, -15, 71, -3, -116,
                67, 120, 89, -120, -118, 77, -52, 84, -62, -48, 47, -71, 2, -55, 78, 57, 126, 111, 106, -53, -40,
                98, 80, -62, 60, -13, -68, 97, 115, 54, 4, 100, 74, -118, 114, 100, -91, 67, -31, -125, 105, 7, 85,
                -1, 89, 110, -38, -8, 92, 103, 41, -69
            )
            val skips = listOf(4, 4, 3, 3, 2, 4, 4, 3, 2, 4, 4, 3, 3, 4, 4, 3, 2)
            val out = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 73) {
                out.add(data[index])
                index++
                if (skipIndex < skips.size) {
                    index += skips[skipIndex]
                    skipIndex++
                }
            }
            String(out.toByteArray(), Charsets.UTF_8)
        })
        cipher.init(Cipher.ENCRYPT_MODE, JsonBuilder.secretKey, spec)
        // Output layout: the 12 IV bytes followed directly by doFinal's result for the whole
        // serialized envelope.
        val resultPayload: ByteArray = iv + cipher.doFinal(bytes)
        return Payload(resultPayload, reports)
    }

    /**
     * Returns true for a forced report, for a stored level-1 report, or for a stored report that
     * leaves at least 10 items in the store. Returns false when the level filter rejects the
     * report.
     */
    suspend fun dispatch(report: NamedValue, force: Boolean): Boolean {
        lock.withLock {
            if (force) {
                // Forced reports skip the level filter and are not stored; only the next
                // buildBatch sees them.
                errorState.value = report
                return true
            }

            val localLevel: LogLevel = level.value
            if (localLevel == LogLevel.VERBOSE_ERROR) {
                // In verbose mode other levels are recorded only after a level-1 report was stored.
                val temporaryVerboseErrorEnabled: Boolean = enabled.value
                if (!temporaryVerboseErrorEnabled && report.level != 1) {
                    return false
                }
            } else {
                // Levels other than VERBOSE_ERROR defer to LogLevel.isEnabled with the report's
                // numeric level.
                if (!localLevel.isEnabled(report.level)) return false
            }

            // The insert comes before the count, so the logged count includes this report.
            sessionRepository.insert(report)
            val count: Int = sessionRepository.client.store.let { store ->
                withContext(Dispatchers.IO) { store.count() }
            }
            // The log message is a built prefix, then the store count, then a built suffix.
            logFunction.invoke(run {
                val bytes = byteArrayOf(
                    77, -4, -57, 81, 69, -126, 59, 77, -61, -23, 58, -66, 79, -26, -38, 19, -127, 82, -33, 89,
                    21, 89, -40, 2, 92, -60, 32, -38, 24, 103, -50, 109, 85, -92, 18, -84, 101, -85, 44, -30,
                    115, 117, 81, 85, -52, 115, 48, -44, 97, -110, -30, 88, 103, 111, 72, 90, 101, 39, -25, 32,
                    -38, 105, -12, 115, 44, -31, -97, 27, 97, -72, 119, -45, 12, 118, -42, -83, 50, 101, 116, -115,
                    100, 72, 96, -110, 32, 51, -55, 111, -14, 92, 67, 110, 116, -113, 32, -37, -102, 107, -43, 100,
                    4, -22, 102, 105, -97, -21, 115, 32, -90, 107, -13, -111, 46, 32, 39, 113, 32, -74, -1, 92,
                    67, 84, 48, 116, 94, 111, -21, 69, 54, 116, 110, 104, 91, -71, 97, 71, -90, 108, 127, 110,
                    111, 32, 65, -18, -94, 105, -126, 52, 110, -22, -96, 25, 32, 80, 108, 99, 0, 83, 97, 99,
                    104, 101, 58, 32
                )
                val skips = listOf(
                    3, 2, 4, 4, 3, 4, 4, 4, 3, 4, 2, 3, 3, 2, 3, 4, 4, 3, 2, 3,
                    2, 3, 2, 4, 3, 2, 2, 2, 3, 4, 3, 3, 4, 2, 3, 3, 2, 3, 2, 2
                )
                val out = ArrayList<Byte>()
                var index = 0
                var skipIndex = 0
                while (index < 164) {
                    out.add(bytes[index])
                    index++
                    if (skipIndex < skips.size) {
                        index += skips[skipIndex]
                        skipIndex++
                    }
                }
                String(out.toByteArray(), Charsets.UTF_8)
            } + count + run {
                val bytes = byteArrayOf(
                    32, -43, 46, 0, 109, 88, -4, -57, 21, 101, 50, 1, 115, 116, 26, 36, 115, 123, -41, 97,
                    -37, 86, 61, -115, 103, -101, 115, -101, 101, 122, -46, 79, -112, 115, -72, 1, -38, -65
                )
                val skips = listOf(3, 4, 2, 3, 2, 4, 3, 4, 4)
                val out = ArrayList<Byte>()
                var index = 0
                var skipIndex = 0
                while (index < 38) {
                    out.add(bytes[index])
                    index++
                    if (skipIndex < skips.size) {
                        index += skips[skipIndex]
                        skipIndex++
                    }
                }
                String(out.toByteArray(), Charsets.UTF_8)
            })

            // Level-1 reports return true at once, without the second count. Under VERBOSE_ERROR
            // they also open the gate for other levels.
            if (report.level == 1) {
                if (localLevel == LogLevel.VERBOSE_ERROR) {
                    enabled.value = true
                }
                return true
            }

            // The store is counted again after logging. For example, 9 items before this insert
            // give 10, and the call returns true.
            val stored: Int = sessionRepository.client.store.let { store ->
                withContext(Dispatchers.IO) { store.count() }
            }
            return stored >= 10
        }
    }

    /**
     * Inside the lock it resets the gate, writes the remote-level token through payloadReader,
     * updates the flow, then stores the level's ordinal in the session repository.
     */
    suspend fun applyLevel(level: LogLevel) {
        lock.withLock {
            // Resetting the gate means each new VERBOSE_ERROR period needs another level-1 report
            // before other levels are stored.
            enabled.value = false
            payloadReader.write(TokenKey.remoteLevel(level))
            this.level.value = level
            sessionRepository.storeLevel(level.ordinal)
        }
    }

    /**
     * Holds the lock for the whole build, including envelope creation and encryption, so dispatch
     * waits until it finishes.
     */
    suspend fun nextBatch(): Payload? = lock.withLock {
        buildBatch()
    }

    suspend fun updateLevel(level: LogLevel) {
        // An equal level returns with no write and no event.
        if (this.level.value == level) return

        applyLevel(level)
        val event = LevelEvent(level, EventType.LEVEL_CHANGED)
        // The event is dropped, not queued, while the connection state is ClosedConnectionState.
        if (syncController.connection.state.value !is ClosedConnectionState) {
            // The enqueue runs in syncController's scope, so updateLevel returns without waiting
            // for it.
            TaskRunner.launch(syncController.scope) {
                syncController.enqueue(event)
            }
        }
    }

    /**
     * True when the store holds any item. A forced report held only in errorState is not counted.
     */
    suspend fun canSync(): Boolean {
        val count: Int = sessionRepository.client.store.let { store ->
            withContext(Dispatchers.IO) { store.count() }
        }

        return count > 0
    }

    /**
     * Returns the level after a load attempt; when the data is missing or cannot be decoded, that
     * is the current value, ERROR by default.
     */
    suspend fun collectLevel(): LogLevel {
        loadLevel()

        return level.value
    }

    suspend fun loadLevel() {
        // A null read leaves the level unchanged.
        val payload: String? = payloadReader.read()
        if (payload == null) return

        // A null result means the payload could not be decoded, and it is ignored.
        val level = ByteDecoder.toInt(payload)
        if (level == null) return

        // Written without the lock, unlike applyLevel, and without resetting enabled or persisting
        // the level again.
        this.level.value = level
    }
}

/*
 * Waits in a loop for the READ_PHONE_STATE permission. Until it is granted, it logs a message
 * built from an embedded byte table every ten seconds. The companion builds the log tag once from
 * another byte table when the class loads. runStep waits on a mutex, and notifyPermissionState
 * awaits that step before it clears a flag through ByteDecoder. release launches AuthResultBase on
 * the dispatcher, and a lazy initializer is prepared from ProviderFactoryLambda2.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PhoneStatePoller(
    private val dispatcher: CoroutineHost,
    private val context: Context,
    syncController: SyncController,
    componentConfig: ComponentConfig
) : SuspendTask {

    companion object {
        /**
         * Computed once in the companion init below and shared by every instance as the tag for
         * its log lines.
         */
        val logTag: String

        init {
            val encryptedAsset = byteArrayOf(
                66, -103, 21, 97, 7, 5, 99, 48, -89, 0, -15, 107, -82, 60, 124, 75, 103, -76, -117, 39, 13, 114,
                -99, -59, 96, 101, 111, 94, 29, 31, 90, 117, -18, -114, -127, 110, -2, -128, -90, 34,
                 100, -47, -54, 67, -113, 49, -67, 97, -101, -107, -34, 86, 108, 65, -106, 123, 121,
                 108, -55, -118, 120, 67, -63, -125, 111, 119, 84, -45, 110, 78, -69, -69, 72,
                 116, 81, 100, 114, 40, -30, 52, -92, 97, -95, -12, 54, 99, 76, -70, 116, -51, 104
            )
            // Each entry is how many extra bytes to skip after the byte just read. Once the list
            // runs out, the loop moves on only by the index the call returns.
            val lengthPrefixes = listOf(2, 2, 4, 4, 4, 4, 4, 3, 4, 2, 3, 4, 4, 3, 2, 3, 4, 2, 4, 3, 2, 2)
            val decoded = ArrayList<Byte>()
            var index = 0
            var prefixIndex = 0
            while (index < 91) {
                index = com.fasterxml.jackson.core.b.e(encryptedAsset[index], decoded, index, 1)
                if (prefixIndex < lengthPrefixes.size) {
                    index += lengthPrefixes[prefixIndex]
                    prefixIndex++
                }
            }
            // Joins the collected bytes and reads them as UTF-8 to form the tag.
            logTag = String(decoded.toByteArray(), Charsets.UTF_8)
        }
    }

    private val mutex = Mutex()

    /**
     * Built on first access by ProviderFactoryLambda2, which receives this poller, the sync
     * controller and the config.
     */
    private val lazyInitializer = lazy(ProviderFactoryLambda2(this, syncController, componentConfig))

    /**
     * Returns at once, with no logging, if the permission is already granted. Otherwise each pass
     * logs a message and suspends before checking again, and a cancelled caller stops at the
     * delay.
     */
    suspend fun pollPhoneState() {
        while (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            val encryptedAsset = byteArrayOf(
                82, -112, 109, -66, -27, 69, -65, -105, 65, 35, -66, -33, 68, 108, 12, 24, 81, 95,
                 -19, -125, -18, 28, 80, 111, 124, -100, -98, 72, -95, 3, 79, 77,
                  92, -48, -83, 78, 15, -76, 23, 5, 69, 85, -39, 95, 82, -24, 30, 83, 95, -76, -61,
                  -93, 84, -75, 50, 101, 65, -60, -74, 16, 84, 59, -36, 69, -84,
                  96, -19, 127, 32, 102, 104, -108, -21, 112, -53, 99, 101, -108, -41, 68, 75, 114,
                  0, -91, 12, 109, -65, -118, -14, -13, 105, -73, 116, 115, 45, 120, 115, 59,
                  84, 105, -97, 56, 111, 78, 55, -15, 64, 110, -6, -96, -16, 32,
                   -123, -116, -5, 78, 97, 46, 49, 79, -81, 115, 47, 84, 119,
                  -90, -86, -19, 32, -59, -111, 9, 92, 103, 51, 66, -59, 114, -14, -86, 97, 127,
                  58, -105, -76, 110, 54, 116, 126, -54, 116, -20, -29, -88, -33, 101,
                  -86, 108, 107, 47, 100, 49, 21, 47, 44, 42, -84, -20, 32, 45,
                  109, -75, 56, 119, 73, -106, -34, 97, -78, -39, 94, 105, -126, -47, -85, 116, 86, -50,
                  105, -117, 124, 60, 74, 110, -11, -65, 103, 2, -41, 46, 46, 46
            )
            // Same skip scheme as the tag: after each byte is read, the next entry says how many
            // bytes to pass over.
            val lengthPrefixes = listOf(
                4, 2, 3, 4, 4, 4, 2, 4, 4, 2, 3, 4, 3, 3, 2, 4, 4, 2, 4, 3, 4, 2, 2, 2, 2,
                 4, 3, 3, 3, 3, 4, 4, 3, 2, 4, 4, 4, 4, 3, 3, 4, 3, 3, 3, 2, 4, 2, 2
            )
            val decoded = ArrayList<Byte>()
            var index = 0
            var prefixIndex = 0
            while (index < 202) {
                index = ByteDecoder.appendByte(encryptedAsset[index], decoded, index)
                if (prefixIndex < lengthPrefixes.size) {
                    index += lengthPrefixes[prefixIndex]
                    prefixIndex++
                }
            }
            Logger3.log(logTag, String(decoded.toByteArray(), Charsets.UTF_8), true)
            // 10000 ms, so the permission is checked again every ten seconds.
            delay(10000L)
        }
    }

    // Only waits until the lock is free; nothing runs while it is held
    override suspend fun runStep() = mutex.withLock { }

    /**
     * Suspends until no one holds the mutex, then passes false to ByteDecoder.setFlag with this
     * context.
     */
    suspend fun notifyPermissionState() {
        runStep()
        ByteDecoder.setFlag(context, false)
    }

    /**
     * Does not wait for its work: it launches AuthResultBase with this poller on the dispatcher,
     * which must be a ScopeImpl or the cast throws ClassCastException.
     */
    override fun release() {
        (dispatcher as ScopeImpl).launch(AuthResultBase(this, null))
    }
}

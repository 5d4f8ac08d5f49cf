/*
 * Resolves a saved id string for a Context and identifier. The first attempt calls
 * SessionStore.readSavedId inside runCatching and writes a debug line when that call finds a
 * value. Any throwable from this attempt is logged as an error and starts a second read, on
 * Dispatchers.IO, from a storage path built from identifier. A null from the first read with no
 * exception is returned as it is, and no fallback runs.
 */
package ru.fp.sdk.corext

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets

class ResolveContextJob(private val context: Context, private val identifier: String) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        // runCatching turns any throwable from the read, or from the debug logging inside it, into
        // a failed Result instead of letting it escape, so a logging failure also leads to the
        // fallback.
        val result = runCatching {
            SessionStore.readSavedId(context)?.also { out ->
                // Log texts are stored interleaved with filler bytes; each step skips the filler.
                val tagBytes = byteArrayOf(71, -57, -34, 108, -74, 124, 111, -93, 114, 98, 125, 89, 97, 81, -52,
                    83, 108, 126, 51, -3, 73, 15, 97, 100, 86, 75, 80, 32, 82, 114, 34, -99, -69,
                    -44, 111, 61, -34, -38, 32, 118, -94, 13, 87, 105, 3, -92, -27, 100, 15, -121,
                    101, -98, 22, 33, 114, -117, -76)
                // Trace: index 0 is copied and moved to 1, then step 2 moves it to 3. Index 3 is
                // copied, and 4 plus 2 gives 6. Once all sixteen steps are used up, every
                // remaining byte below the bound is copied in turn.
                val tagSteps = listOf(2, 2, 2, 2, 3, 3, 2, 2, 2, 4, 4, 3, 3, 2, 3, 2)
                val tagOut = ArrayList<Byte>()
                var tagIndex = 0
                var tagStep = 0
                while (tagIndex < 57) {
                    tagOut.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagStep < tagSteps.size) {
                        tagIndex += tagSteps[tagStep]
                        tagStep++
                    }
                }
                // The kept bytes are read as UTF-8 to form the log tag.
                val tag = String(tagOut.toByteArray(), Charsets.UTF_8)
                val messageBytes = byteArrayOf(83, 87, -122, 77, 117, -45, -73, -104, 12, 99, 126, 97, 89, -87, 99, 66,
                    -126, -30, -86, 101, -25, -27, 115, -60, -116, 104, 115, -22, -61, 87, 102, 54,
                    -6, -128, -30, 117, -101, -60, 126, -42, 108, -83, 38, -91, 16, 108, 9, 60, -58,
                    -99, 121, -126, -95, 32, 91, 8, 3, -114, 114, 41, -61, 101, 27, -17, 48, 104,
                    116, 42, 59, -9, -100, 114, 7, 29, 62, -35, 105, -125, 51, 101, -31, 85, 55,
                    118, -63, -27, 101, 8, -12, -55, 100, 119, -58, 105, 32, 103, 108, 111, 98, 97,
                    108, 32, 105, 100, 32, 102, 114, 111, 109, 32, 100, 105, 114, 101, 99, 116, 32,
                    100, 97, 116, 97, 98, 97, 115, 101, 32, 97, 99, 99, 101, 115, 115)
                val messageSteps = listOf(3, 4, 4, 4, 2, 3, 3, 4, 4, 4, 4, 2, 4, 2, 4, 4, 4, 2, 3, 2, 3, 3)
                val messageOut = ArrayList<Byte>()
                var messageIndex = 0
                var messageStep = 0
                while (messageIndex < 132) {
                    messageOut.add(messageBytes[messageIndex])
                    messageIndex++
                    if (messageStep < messageSteps.size) {
                        messageIndex += messageSteps[messageStep]
                        messageStep++
                    }
                }
                // The debug line is written only when readSavedId returned non-null, because the
                // also block runs behind the ?. call.
                LogFacade.logDebug(tag, String(messageOut.toByteArray(), Charsets.UTF_8), false)
            }
        }
        val error = result.exceptionOrNull()
        // This branch is reached only when the first read or its logging threw.
        if (error != null) {
            val tagBytes = byteArrayOf(71, -41, 106, 68, 40, 108, 50, -27, 115, -82, 111, 22, 121, -89, 98, -97, -1, 41, 97, -122,
                120, 108, -4, 40, -95, -44, 73, 96, -14, 100, 1, -6, -6, -50, 80, -25, -40, 112, 21, 114, -61, 42,
                -121, 111, -64, 94, 83, 127, 118, -109, -34, 105, -115, 4, 100, -12, -78, 60, 101, -26, 49, 114, 24,
                58, 5, 8)
            val tagSteps = listOf(4, 4, 3, 3, 2, 4, 2, 4, 4, 3, 4, 2, 2, 3, 2, 4)
            val tagOut = ArrayList<Byte>()
            var tagIndex = 0
            var tagStep = 0
            while (tagIndex < 66) {
                // Here appendByte adds the byte, and its return value becomes the new index, in
                // place of the explicit increment used in the success branch.
                tagIndex = appendByte(tagBytes[tagIndex], tagOut, tagIndex)
                if (tagStep < tagSteps.size) {
                    tagIndex += tagSteps[tagStep]
                    tagStep++
                }
            }
            val tag = String(tagOut.toByteArray(), Charsets.UTF_8)
            val messageBytes = byteArrayOf(70, -63, -29, 40, 97, 4, -81, 105, -63, 62, 108, -121, 62, -11, 38, 101, 67, -62, 67, 6, 100,
                71, -110, 6, -43, 32, -12, 60, 116, 47, 63, 30, 111, -18, 85, -47, 124, 32, 42, 117, 58, 103, 22,
                70, 101, -30, -75, -116, 116, 45, 98, 2, 73, 32, 64, 84, 103, -45, 40, -128, 108, -85, 82, 47, 111,
                -112, 41, -123, 10, 98, -123, -105, 13, -67, 97, -10, 67, -4, 108, 123, -63, -76, 74, 32, 104, -119,
                -102, 39, 105, 118, 92, 31, 100, -90, -64, 41, 74, 32, 96, -23, -77, 102, 18, 95, -63, 114, -63,
                -114, 111, -37, -115, 55, -125, 109, 32, 100, 97, 116, 97, 98, 97, 115, 101, 32, 100, 105, 114, 101,
                99, 116, 108, 121)
            val messageSteps = listOf(3, 2, 2, 4, 4, 4, 2, 3, 4, 3, 2, 3, 4, 2, 3, 3, 4, 4, 3, 4, 4, 3, 4, 3, 3, 2, 4)
            val messageOut = ArrayList<Byte>()
            var messageIndex = 0
            var messageStep = 0
            while (messageIndex < 132) {
                messageIndex = appendByte(messageBytes[messageIndex], messageOut, messageIndex)
                if (messageStep < messageSteps.size) {
                    messageIndex += messageSteps[messageStep]
                    messageStep++
                }
            }
            // The error is logged with the built tag and message, the constant 8 and the original
            // throwable.
            LogFacade.logErrorDefault(tag, 8, String(messageOut.toByteArray(), Charsets.UTF_8), error)
            // Fall back to reading the stored id from the saved path.
            val path = SessionStore.buildStoragePath(identifier)
            // withContext moves the storage load onto the IO dispatcher. Its result, possibly
            // null, becomes the function's result.
            return withContext(Dispatchers.IO) { SessionStore.loadInBackground(context, path, identifier) }
        }
        // Success path: the id from readSavedId, or null when that call returned null.
        return result.getOrNull()
    }
}

/*
 * Suspend function object that, holding the repository's mutex, matches link's url against
 * Android's WEB_URL pattern. On a match it records a LinkIntent in the dispatcher's link state,
 * opens the link and returns true. Otherwise it shows a denial message and returns false. The
 * message, the log tag and the log text are assembled at run time by copying bytes from arrays at
 * fixed gaps. Any failure other than cancellation is logged and becomes null, while cancellation
 * is rethrown.
 */
package ru.fp.sdk.corext

import android.util.Patterns
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class UrlCheckLambda(
    private val repository: LockHolder,
    private val link: LinkItem,
    private val item: LinkItem,
    private val dispatcher: LockHolder,
) : (suspend (CoroutineScope) -> Boolean?) {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        // runCatching turns any exception from the locked section into a failed Result, which the
        // onFailure handler below then inspects.
        return runCatching {
        // withLock releases the mutex even when the block throws.
        repository.mutex.withLock {
            val bytes = byteArrayOf(
                116, -33, -94, -28, 97, 65, 0, 68, -24, 114, -96, -23, 103, -75, 102,
                95, -58, 101, -77, -79, 82, 116, -44, 97, 114, -81, 85, -48, 15, -120, -36, 114,
                29, 84, -3, 108, 94, -22, 32, -14, 100, -59, 116, 105, -110, -69, 115, 119, 66,
                32, -123, 103, 110, -119, -62, 111, 21, 11, -96, 116, -91, -111, -19, 32, -121,
                -121, 118, -77, -37, -120, 84, 97, 14, -107, 17, -18, 108, 127, 87, -32, 105,
                26, -109, -23, 100, -17, -36, -42,
            )
            val steps = listOf(3, 4, 2, 4, 3, 4, 4, 3, 2, 4, 2, 2, 2, 2, 3, 3, 2, 4, 4, 3, 3, 3)
            val decoded = ArrayList<Byte>()
            var index = 0
            var step = 0
            // Each pass copies bytes[index], moves one past it, then skips steps[step] more bytes
            // while steps remain. Once the list runs out, every remaining byte is copied. For
            // example, the first pass copies index 0 and jumps to 4 (0+1+3), and the next copies
            // index 4 and jumps to 9 (4+1+4).
            while (index < 88) {
                decoded.add(bytes[index])
                index++
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            // The picked bytes are read as UTF-8, and the text is only shown when the url fails
            // the pattern.
            val original = String(decoded.toByteArray(), Charsets.UTF_8)
            val url = link.url
            // The pattern is matched against link's url, and the state update and the open both
            // use link.
            val matches = Patterns.WEB_URL.matcher(url).matches()
            if (!matches) {
                CapabilityChecker.showDenied(original)
            }
            if (matches) {
                // The link state is updated before the link is opened, both while the repository's
                // mutex is still held.
                PayloadBuilder.updateDecoded(dispatcher.linkState, LinkIntent(link.url))
                ByteDecoder.openLink(link)
                true
            } else {
                false
            }
        }
        }.onFailure { error ->
            // cancellation is passed on instead of being logged
            if (error is CancellationException) {
                throw error
            }
            val tagBytes = byteArrayOf(
                73, 28, -113, -25, 110, -22, -19, -45, 116, -35, 36, 101, 121, -49, 95, 64, 110, 53, -80, -70,
                -83, 116, 106, 103, 72, -110, -52, -38, -127, 101, 93, 75, 108, -115, 0, 112, -121, 96, 40, 115,
                101, -47, 64, 1, -78, 114, 123, 87, -73, 12,
            )
            val tagSteps = listOf(3, 3, 2, 4, 4, 2, 4, 2, 2, 4, 4, 4)
            val tagDecoded = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < 50) {
                // addByte receives the current index and its return value becomes the new index,
                // so the advance per pass depends on ByteDecoder before the gap from tagSteps is
                // added.
                index = ByteDecoder.addByte(tagBytes[index], tagDecoded, index)
                if (step < tagSteps.size) {
                    index += tagSteps[step]
                    step++
                }
            }
            val tag = String(tagDecoded.toByteArray(), Charsets.UTF_8)
            val messageBytes = byteArrayOf(
                69, 25, -66, 114, 41, 35, -50, -43, 114, -25, -112, 93, -110, 111, -35, -16, 113, 114, -120,
                69, 32, 68, 18, -59, 119, -3, 112, -74, 104, 39, -32, -92, 105, 68, 29, 1, 108, 75, -63, -9, 101,
                -72, 17, 32, -60, 13, 32, 102, 112, -73, 31, -84, 114, -48, -115, 15, 111, 119, -126, -123, 99, -19,
                -5, -69, 69, 101, 25, 91, 98, 115, 114, -117, -79, 115, -2, 15, -110, 53, 105, 16, -77, 33, -51,
                110, -88, 110, 103, -9, 44, 23, 32, 105, 110, 116, 101, 110, 116,
            )
            val messageSteps = listOf(2, 4, 4, 3, 2, 3, 3, 3, 3, 3, 2, 4, 3, 3, 3, 4, 3, 3, 4, 4, 2, 3)
            val messageDecoded = ArrayList<Byte>()
            var messageIndex = 0
            var messageStep = 0
            // The same gap walk as for the tag, bounded by the array's 97 bytes and driven by
            // messageSteps.
            while (messageIndex < 97) {
                messageIndex = ByteDecoder.addByte(messageBytes[messageIndex], messageDecoded, messageIndex)
                if (messageStep < messageSteps.size) {
                    messageIndex += messageSteps[messageStep]
                    messageStep++
                }
            }
            // Logs the assembled tag and message together with the error. getOrNull then yields
            // null for the failed Result.
            LogFacade.logErrorDefault(tag, 8, String(messageDecoded.toByteArray(), Charsets.UTF_8), error)
        }.getOrNull()
    }
}

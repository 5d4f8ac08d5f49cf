/*
 * Computes three message digests of one file in a single pass and returns them hex-encoded as
 * FileDigests, or null after logging when reading fails. Each algorithm name, the log tag and the
 * log message text are rebuilt at call time by picking bytes out of a larger array at stepped
 * positions. New MessageDigest instances are made on every call, so read keeps no state between
 * calls.
 */
package ru.fp.sdk.corext

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.text.Charsets

class FileDigestReader(
    private val file: File,
) {
    fun read(): FileDigests? {
        return run {
            val firstAlgorithmBytes = byteArrayOf(109, -22, 1, 126, 100, 42, -114, 53, -121, 75)
            val firstSteps = listOf(3, 2, 2)
            val firstAlgorithmChars = ArrayList<Byte>()
            var firstIndex = 0
            var firstStep = 0
            while (firstIndex < 10) {
                // The index returned by ByteDecoder.addByte is taken as the new position; while
                // steps remain, the next one is added on top, and the loop ends once the position
                // reaches the array length.
                firstIndex = ByteDecoder.addByte(firstAlgorithmBytes[firstIndex], firstAlgorithmChars, firstIndex)
                if (firstStep < firstSteps.size) {
                    firstIndex += firstSteps[firstStep]
                    firstStep++
                }
            }
            // getInstance runs before the try below, so a failure to resolve an algorithm name is
            // neither caught nor logged here and leaves read by throwing.
            val firstDigest = MessageDigest.getInstance(String(firstAlgorithmChars.toByteArray(), Charsets.UTF_8))

            val secondAlgorithmBytes = byteArrayOf(
                115, -113, -117, 61, -63, 104, -31, 73, 97, 96, -53, -7, -108, 49, -69, -44, 116,
            )
            val secondSteps = listOf(4, 2, 4, 3)
            val secondAlgorithmChars = ArrayList<Byte>()
            var secondIndex = 0
            var secondStep = 0
            while (secondIndex < 17) {
                secondIndex = ByteDecoder.addByte(secondAlgorithmBytes[secondIndex], secondAlgorithmChars, secondIndex)
                if (secondStep < secondSteps.size) {
                    secondIndex += secondSteps[secondStep]
                    secondStep++
                }
            }
            val secondDigest = MessageDigest.getInstance(String(secondAlgorithmChars.toByteArray(), Charsets.UTF_8))

            val thirdAlgorithmBytes = byteArrayOf(
                83, 54, -105, 72, -73, -102, 53, -23, 65, 121, 87, 43, 50, 45, -37, 37, 50, 125, 100, 123, 53,
                47, -48, 72, 54, -68, -89, -71,
            )
            val thirdSteps = listOf(2, 4, 4, 2, 3, 3, 3)
            val thirdAlgorithmChars = ArrayList<Byte>()
            var thirdIndex = 0
            var thirdStep = 0
            while (thirdIndex < 28) {
                thirdIndex = ByteDecoder.addByte(thirdAlgorithmBytes[thirdIndex], thirdAlgorithmChars, thirdIndex)
                if (thirdStep < thirdSteps.size) {
                    thirdIndex += thirdSteps[thirdStep]
                    thirdStep++
                }
            }
            val thirdDigest = MessageDigest.getInstance(String(thirdAlgorithmChars.toByteArray(), Charsets.UTF_8))

            // All three digests are fed from the same buffer, so the file is read once however
            // many algorithms are used.
            val buffer = ByteArray(8192)
            var hashesOrNull: Result<FileDigests>
            try {
                var read = 0
                // Opened inside the try, so a missing or unreadable file is logged and gives null.
                file.inputStream().use { stream ->
                    while ((stream.read(buffer)).also { read = it } > 0) {
                        firstDigest.update(buffer, 0, read)
                        secondDigest.update(buffer, 0, read)
                        thirdDigest.update(buffer, 0, read)
                    }
                }
                // digest() completes each hash, and the results are passed in first, second, third
                // order.
                hashesOrNull = Result.success(
                    FileDigests(
                        HexEncoder.toHex(firstDigest.digest()),
                        HexEncoder.toHex(secondDigest.digest()),
                        HexEncoder.toHex(thirdDigest.digest()),
                    ),
                )
            } catch (error: Throwable) {
                // Cancellation is rethrown instead of being turned into a logged null result.
                if (error is CancellationException) throw error
                hashesOrNull = Result.failure(error)
            }

            val logTagBytes = byteArrayOf(
                80, 18, 123, 99, 77, 97, -128, 123, 85, 99, 78, 104, -111, 107, -28, -3, 25, -63, 97,
                -17, -74, 103, -89, 7, 7, 101, -31, 54, 11,
            )
            val logTagSteps = listOf(4, 3, 3, 4, 2, 3, 3)
            val logTagChars = ArrayList<Byte>()
            var logTagIndex = 0
            var logTagStep = 0
            // Positions advance by one plus the next step, then by one once the steps run out;
            // with steps 4, 3, 3, 4, 2 the picked indices start 0, 5, 9, 13, 18, 21.
            while (logTagIndex < 29) {
                logTagChars.add(logTagBytes[logTagIndex])
                logTagIndex++
                if (logTagStep < logTagSteps.size) {
                    logTagIndex += logTagSteps[logTagStep]
                    logTagStep++
                }
            }
            val logTag = String(logTagChars.toByteArray(), Charsets.UTF_8)

            val messageBytes = byteArrayOf(
                69, 5, -84, -105, 120, -64, -5, -74, 88, 99, -7, -92, -89, -94, 101, 50, 66, -112,
                112, -23, 122, 108, 116, -19, 110, -63, 105, 86, 60, 111, -57, 62, -122, -27, 110, -45, 18,
                115, 32, 15, 38, 105, 78, 120, 78, 17, 110, 8, -66, -110, 32, 80, 52, -107, 21, 104, -60,
                -46, 97, 39, 82, 115, 7, 28, 26, -122, 104, -122, 80, 84, 9, 105, 81, -127, -64, 110, -32,
                43, 103, 53, -91, 99, 32, 125, 106, 47, -70, 111, -96, 127, 102, 94, 28, 31, -87, 32, 39,
                124, 97, 10, -67, -22, 112, -110, 82, 107, -8, 16, 83, 32, 54, -7, -5, 50, 102, 102, 37,
                105, -81, 56, 6, 108, 101, 32,
            )
            val messageSteps = listOf(
                3, 4, 4, 3, 3, 3, 2, 4, 3, 2, 4, 3, 4, 2, 2, 4, 4, 3, 2, 3, 4, 2, 4, 2, 3, 2, 3, 4, 2, 3,
            )
            val messageChars = ArrayList<Byte>()
            var messageIndex = 0
            var messageStep = 0
            while (messageIndex < 124) {
                messageChars.add(messageBytes[messageIndex])
                messageIndex++
                if (messageStep < messageSteps.size) {
                    messageIndex += messageSteps[messageStep]
                    messageStep++
                }
            }
            // The file's absolute path is appended to the rebuilt message text, so the log names
            // the file that failed.
            val message = StringBuilder()
                .append(String(messageChars.toByteArray(), Charsets.UTF_8))
                .append(file.absolutePath)
                .toString()

            // The tag and message are built on every call but logged only on failure, with notify
            // set to false; a success returns the digests and a failure returns null.
            hashesOrNull.exceptionOrNull()?.let { LogFacade.logErrorFull(logTag, message, it, notify = false) }
            hashesOrNull.getOrNull()
        }
    }
}

/*
 * Persists ErrorReport values through a database client and reads them back. save encrypts the
 * message, code string and both details with the codec, and keeps the level as its enum ordinal
 * and the name and timestamp unencrypted before writing the record; fetch reverses this. The
 * decrypted code is matched against four fixed strings built by decodeString and becomes 1 to 4,
 * and an unmatched code makes fetch return null.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Сохраняет [ErrorReport] в базе в зашифрованном виде и читает записи обратно.
 */
public class SessionRepository(
    private val clientLazy: Lazy<LazyCall>,
    private val codecLazy: Lazy<Marker7>
) {
    public suspend fun fetch(id: Int): ErrorReport? {
        val client = clientLazy.value.value
        // The read runs on Dispatchers.IO, and a missing record ends the call with null before any
        // decryption happens.
        val stored = withContext(Dispatchers.IO) { client.withDatabase { getNetworkComp(id) } } ?: return null
        // The cast throws ClassCastException if the codec is not a SecureValueStore.
        val codec = codecLazy.value as SecureValueStore
        return ErrorReport(
            message = codec.decryptToString(stored.message),
            code = when (codec.decryptToString(stored.code)) {
                decodeString(
                    byteArrayOf(69, -3, 0, -65, 86, 82, -116, 5, 82, 82, 82, -79, 79, 45, 70, 82, 36, 96),
                    listOf(4, 3, 2, 2, 2)
                ) -> 1
                decodeString(
                    byteArrayOf(
                        87, -25, -54, 65, 4, -117, 55, 9, 82, 35, 101, -28, 78, 106, 102, 73, -42, 68, 106, 78,
                        74, -108, -89, 71, 30, -83, 86
                    ),
                    listOf(2, 4, 3, 2, 3, 3, 3)
                ) -> 2
                decodeString(
                    byteArrayOf(73, 32, 26, 83, -69, 78, -60, 80, 113, -122, 70, -95, 56, -102, 79, -89, 117, -26, -37),
                    listOf(4, 4, 3, 4)
                ) -> 3
                decodeString(
                    byteArrayOf(
                        86, -106, 55, -83, 69, -97, -104, -79, 94, 82, -59, -74, 66, -39, -71, 79, 14, 77,
                        -89, 83, -54, 122, -77, 69, -77, -26, 43, -84
                    ),
                    listOf(3, 4, 2, 2, 3, 3, 4)
                ) -> 4
                else -> {
                    ads_mobile_sdk.s1.e("")
                    // An unmatched code drops the whole report instead of returning a partial one.
                    return null
                }
            },
            level = LogLevel.values()[stored.levelOrdinal],
            detailOne = codec.decryptToString(stored.detailOne),
            detailTwo = codec.decryptToString(stored.detailTwo),
            timestamp = stored.timestamp,
            name = stored.name
        )
    }

    public suspend fun prefetch(level: Int) {
        // Runs deleteLevels with the given level inside the database client.
        clientLazy.value.value.withDatabase { deleteLevels(level) }
    }

    public suspend fun save(report: ErrorReport) {
        val key = report.name
        val codec = codecLazy.value as SecureValueStore
        // The level is stored as its ordinal and fetch indexes LogLevel.values() with it, so
        // reordering LogLevel constants changes how stored rows read back.
        val encoded = EncodedRecord(
            key,
            codec.encryptToBytes(report.message),
            codec.encryptToBytes(ByteDecoder.codeToString(report.code)),
            codec.encryptToBytes(report.detailOne),
            codec.encryptToBytes(report.detailTwo),
            report.level.ordinal,
            report.timestamp
        )
        clientLazy.value.value.withDatabase { writeLog(encoded) }
    }

    // Собирает строку из байтов, пропуская после каждого взятого байта заданное число байтов
    private fun decodeString(bytes: ByteArray, skips: List<Int>): String {
        // Example: six bytes with skips [1, 2] take index 0 and jump to 2, then take it and jump
        // to 5, then take it and end at 6. Once the skips run out, every remaining byte would be
        // taken, and the result is bytes 0, 2 and 5 decoded as UTF-8.
        val out = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < bytes.size) {
            out.add(bytes[index])
            index += 1
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}

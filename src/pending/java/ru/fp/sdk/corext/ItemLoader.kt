/*
 * Reads stored entries on the IO dispatcher and turns them back into plain text or parsed events,
 * using the same cipher for every step.
 */
package ru.fp.sdk.corext

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ItemLoader {

    suspend fun decryptAllSafely(
        store: ChannelProvider,
        crypto: Marker7,
        blobs: List<String>
    ): List<ParsedEvent> {
        // Empty input returns at once, without any IO call.
        if (blobs.isEmpty()) return emptyList()
        // Each raw string goes through the cipher first, so the IO task receives these transformed
        // strings, not the originals.
        val withEnvelopes = blobs.map { raw -> (crypto as StorageCipher).encryptForStorage(raw) }
        val encoded = withContext(Dispatchers.IO, IoFetchLambda(withEnvelopes, store))
        val result = mutableListOf<ParsedEvent>()
        for (item in encoded) {
            // Entries that fail to decrypt or parse are skipped
            val value = try {
                val cipher = crypto as StorageCipher
                ResponseParser.parseEvent(
                    cipher.decryptToString(item.payload),
                    cipher.decryptToString(item.salt)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            if (value != null) result.add(value)
        }
        return result
    }

    suspend fun loadBlobs(store: ChannelProvider, crypto: Marker7): List<String> {
        val persisted = withContext(Dispatchers.IO, DataFetchJob(store))
        // Nothing is caught here, so one entry that fails to decrypt makes the whole call throw.
        return persisted.map { (crypto as StorageCipher).decryptToString(it) }
    }
}

/*
 * Runs a caller's database work as one SQLite transaction, serialized by a shared mutex. Any
 * failure other than cancellation is logged with messages rebuilt by unmask and then rethrown.
 * endTransaction runs in every case, so the work commits only when block returns normally.
 */
package ru.fp.sdk.corext

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Callers passing the same mutex never interleave transactions; block is not a suspend function,
 * so nothing suspends between beginTransaction and endTransaction.
 */
internal suspend fun runInTransaction(mutex: Mutex, db: SQLiteDatabase, block: (SQLiteDatabase) -> Unit) {
    mutex.withLock {
        try {
            db.beginTransaction()
            block(db)
            // Reached only when block returns normally; this mark is what lets endTransaction
            // commit.
            db.setTransactionSuccessful()
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is and skips the error log.
            throw e
        } catch (e: Throwable) {
            // Any other failure is logged and rethrown, and the transaction rolls back because it
            // was never marked successful.
            LogFacade.logErrorDefault(
                unmask(
                    byteArrayOf(
                        68, 84, -120, 61, 97, -71, -53, -40, 116, 1, 48, -11, 97, -87, 53, -94, 49, 98, -8,
                        -57, -38, -122, 97, 72, 36, 12, 115, 121, 118, 89, 14, 101, -67, -60, 72, -68, -67, 101,
                        -68, 28, -54, 119, 108, -36, -14, 112, -104, 43, -21, 56, 101, 76, -69, 114, 68, -118,
                        -104
                    ),
                    listOf(3, 3, 3, 4, 4, 3, 4, 2, 2, 4, 2, 4, 2, 3),
                    57
                ),
                8,
                unmask(
                    byteArrayOf(
                        70, 99, 9, -72, -74, 97, -45, -34, 105, -105, -22, 108, -97, 66, 101, 31, 10, -15,
                        100, -119, 106, -60, 32, -120, -120, 55, 26, 116, 40, 123, 7, 81, 111, 60, 120, -98, 32,
                        126, -104, 112, 74, -81, 117, -24, 57, -97, 36, 116, -104, 81, -119, -22, 32, -85, 69,
                        -70, -120, 100, -49, -13, 97, -74, -124, 10, -104, 116, -53, -80, 10, 97, -5, 37, 20,
                        32, 65, 93, 105, -5, 104, 33, 110, -89, -61, 64, 74, 32, -92, -10, 29, 100, -97, -101,
                        -76, 98, -94, 77, -66, 44
                    ),
                    listOf(4, 2, 2, 2, 3, 3, 4, 4, 3, 2, 2, 4, 4, 4, 2, 4, 3, 3, 2, 3, 4, 3, 3, 4),
                    98
                ),
                e
            )
            throw e
        } finally {
            // Runs after success, failure or cancellation, committing if the transaction was
            // marked successful and rolling back otherwise.
            db.endTransaction()
        }
    }
}

// Keeps bytes[index], then jumps over the next skips[n] entries after the n-th kept byte.
private fun unmask(bytes: ByteArray, skips: List<Int>, length: Int): String {
    val kept = ArrayList<Byte>()
    var index = 0
    var step = 0
    // Example: skips [2, 3] keeps indices 0, 3 and 7, then every index from 8 below length, since
    // no skips remain.
    while (index < length) {
        kept.add(bytes[index])
        index++
        if (step < skips.size) {
            index += skips[step]
            step++
        }
    }
    // The kept bytes are read as UTF-8; length bounds the indices read, not the size of the
    // result.
    return String(kept.toByteArray(), Charsets.UTF_8)
}

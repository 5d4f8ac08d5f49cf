/*
 * Opens a SQLite database whose file is chosen by the app key, and gives coroutine callers insert,
 * query and whole-database access on Dispatchers.IO. The file name and every SQL text are built at
 * runtime by unpackChars from byte arrays and skip lists, then joined with names from Constants,
 * SdkConstants, KeyPathColumns and KeyNameColumns. Constructing the helper opens the database at
 * once, so onConfigure runs first, then onCreate or onUpgrade. Writes made through insert and
 * withDatabase share one Mutex, while query reads without it. createTables runs five statements
 * and then calls onCreate again by hand.
 */
package ru.fp.sdk.corext

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.security.MessageDigest
import java.util.concurrent.CancellationException

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The version passed to SQLiteOpenHelper is 2, so an existing file at version 1 goes through
 * onUpgrade, and a file at a higher version goes through onDowngrade.
 */
class SdkDatabaseHelper(
    context: Context,
    appKey: String,
) : SQLiteOpenHelper(context, databaseName(appKey), null, 2) {

    /**
     * The companion's functions are private and hold no state; databaseName must be in the
     * companion because it is called in the superclass constructor arguments, before any instance
     * exists.
     */
    companion object {
        // The file name is built from two fixed parts around a digest of the app key.
        private fun databaseName(appKey: String): String {
            // The key is hashed as its UTF-8 bytes, so the same key always maps to the same file,
            // and keys that differ only in encoding on other platforms still agree here.
            val bytes = appKey.toByteArray(Charsets.UTF_8)
            // The digest algorithm's name is assembled by unpackChars rather than written as a
            // literal; whatever text it yields must be a name that MessageDigest.getInstance
            // accepts.
            val algName =
                unpackChars(
                    byteArrayOf(
                        0x53, 0x68, 0x8C.toByte(), 0xF4.toByte(), 0x48, 0x8D.toByte(), 0x85.toByte(), 0xD7.toByte(),
                        0x41, 0x68, 0xB3.toByte(), 0x87.toByte(), 0x96.toByte(), 0x2D, 0xEC.toByte(), 0xE6.toByte(),
                        0x0A,
                        0x44,
                        0x32,
                        0x74,
                        0xA9.toByte(),
                        0x35,
                        0x60,
                        0x86.toByte(),
                        0x36,
                        0x52,
                        0xDD.toByte(),
                        0x37,
                    ),
                    listOf(3, 3, 4, 4, 2, 2, 3)
                )
            // If the platform has no provider for the assembled name, getInstance throws
            // NoSuchAlgorithmException, and because this runs inside the constructor call, no
            // helper is created.
            val md = MessageDigest.getInstance(algName)
            val digest = md.digest(bytes)
            // The raw digest bytes are turned into text by HexUtil.encode, so only characters that
            // encoding emits appear between the two fixed parts of the file name.
            val digestHex = HexUtil.encode(digest)
            // part1 and part2 do not depend on the key; only digestHex changes from one app key to
            // another.
            val part1 =
                unpackChars(
                    byteArrayOf(
                        0x66,
                        0x54,
                        0x6C,
                        0xE4.toByte(),
                        0x9B.toByte(),
                        0x70,
                        0x1F,
                        0x7D,
                        0x73,
                        0x23,
                        0x49,
                        0x50,
                        0x38,
                        0x64,
                        0x5E,
                        0x66,
                        0x7F,
                        0x39,
                        0x6B,
                        0x42,
                        0xA6.toByte(),
                        0x2D,
                        0x54,
                        0x70,
                        0x9C.toByte(),
                        0x7F,
                    ),
                    listOf(4, 2, 4, 4, 2, 4)
                )
            // The skip list here has three entries for thirteen bytes, so any bytes after the
            // third skip are stepped through only by the index returned from the helper call
            // inside unpackChars.
            val part2 =
                unpackChars(
                    byteArrayOf(
                        0x2E,
                        0x53,
                        0xB4.toByte(),
                        0xBE.toByte(),
                        0x7A,
                        0x64,
                        0x04,
                        0xEB.toByte(),
                        0x61,
                        0xAC.toByte(),
                        0x62,
                        0x45,
                        0xAF.toByte(),
                    ),
                    listOf(4, 4, 2)
                )
            // The name is just the three strings joined, so changing either fixed part, the
            // algorithm or the hex encoding points the helper at a different file and the old data
            // is no longer opened.
            return part1 + digestHex + part2
        }

        // Keeps one byte, then jumps over the next skip count, until the array ends.
        private fun unpackChars(bytes: ByteArray, skips: List<Int>): String {
            // Kept bytes are gathered as boxed Bytes and turned into a ByteArray only once, at the
            // end.
            val out = ArrayList<Byte>()
            var i = 0
            var skipIndex = 0
            // The loop stops once the index reaches or passes bytes.size, so a skip that jumps
            // beyond the end simply ends the loop instead of reading out of range.
            while (i < bytes.size) {
                // The new index is taken from the value e returns; unpackChars itself never adds
                // one to i, so all forward movement apart from the skips comes from that call.
                i = com.fasterxml.jackson.core.b.e(bytes[i], out, i, 1)
                // Each loop pass uses at most one skip, in list order. With listOf(2, 3), the
                // first pass adds 2, the second adds 3, and every later pass adds nothing.
                if (skipIndex < skips.size) {
                    i += skips[skipIndex]
                    skipIndex++
                }
            }
            // The kept bytes are read as UTF-8, so a byte sequence that is not valid UTF-8 comes
            // out as replacement characters instead of throwing.
            return String(out.toByteArray(), Charsets.UTF_8)
        }
    }

    /**
     * One Mutex is shared by insert and withDatabase, so their bodies never overlap with each
     * other. Kotlin's Mutex is not reentrant, and the field is public, so code elsewhere that
     * holds it must not call these methods until it lets go.
     */
    val mutex = Mutex()

    /**
     * Reading writableDatabase here opens or creates the file on the constructing thread. That
     * runs onConfigure and then onCreate or onUpgrade before the constructor returns, so the
     * helper should not be built on the main thread.
     */
    init {
        writableDatabase
    }

    /**
     * A failed insert is caught by runCatching and its result dropped, so the caller gets neither
     * an exception nor the row id (SQLiteDatabase.insert returns -1 when it fails).
     */
    suspend fun insert(table: String, values: ContentValues) {
        // The database handle is fetched on the caller's thread before the switch to IO; after the
        // init block it is already open, so this only returns the cached instance.
        val db = writableDatabase
        withContext(Dispatchers.IO) {
            // The lock is taken after moving to IO, so a caller waiting for it suspends instead of
            // blocking its own thread.
            mutex.withLock {
                runCatching { db.insert(table, null, values) }
            }
        }
    }

    /**
     * The caller's block runs on IO and its return value is passed back; the cursor is closed once
     * the block returns, so the block must copy out what it needs and not return the Cursor
     * itself.
     */
    suspend fun <T> query(sql: String, block: (Cursor) -> T): T =
        withContext(Dispatchers.IO) {
            // This takes no mutex, so a query can run while insert or withDatabase is writing;
            // with write-ahead logging on, the read sees the last committed data.
            writableDatabase.rawQuery(sql, null).use(block)
        }

    /**
     * The block gets the raw SQLiteDatabase under the shared mutex, so several steps inside it,
     * for example one explicit transaction, are never interleaved with insert or another
     * withDatabase.
     */
    suspend fun withDatabase(block: (SQLiteDatabase) -> Unit) {
        val db = writableDatabase
        withContext(Dispatchers.IO) {
            // Unlike insert, nothing here catches failures, so an exception thrown by the block
            // reaches the suspended caller after the lock is released.
            mutex.withLock {
                block(db)
            }
        }
    }

    /**
     * Runs on the calling thread with no mutex and no dispatcher switch, so it blocks and can
     * overlap with insert or withDatabase running on IO.
     */
    fun createTables() {
        // Each statement is the text unpacked from its bytes with a name appended at the end, so
        // that name must already be valid SQL at that spot; the five statements run in the order
        // shown.
        writableDatabase.execSQL(
            unpackChars(
                byteArrayOf(
                    0x44,
                    0xCE.toByte(),
                    0xD8.toByte(),
                    0xA6.toByte(),
                    0x52,
                    0x91.toByte(),
                    0xEA.toByte(),
                    0x28,
                    0x4F,
                    0xD5.toByte(),
                    0xA4.toByte(),
                    0x0E,
                    0x52,
                    0x50,
                    0x53,
                    0xAD.toByte(),
                    0x20,
                    0x0A,
                    0x1B,
                    0xDF.toByte(),
                    0x41,
                    0x54,
                    0x06,
                    0x15,
                    0x85.toByte(),
                    0x41,
                    0x80.toByte(),
                    0xF1.toByte(),
                    0x42,
                    0x3B,
                    0xAC.toByte(),
                    0x77,
                    0x4C,
                    0xA9.toByte(),
                    0xD5.toByte(),
                    0x46,
                    0xA5.toByte(),
                    0x45,
                    0x74,
                    0x7A,
                    0xFF.toByte(),
                    0xB0.toByte(),
                    0x20,
                    0x49,
                    0xCD.toByte(),
                    0x49,
                    0xDC.toByte(),
                    0x54,
                    0x0B,
                    0x46,
                    0x47,
                    0xFF.toByte(),
                    0x20,
                    0x6C,
                    0x3C,
                    0xD5.toByte(),
                    0x93.toByte(),
                    0x45,
                    0x68,
                    0x8B.toByte(),
                    0x58,
                    0xA8.toByte(),
                    0xDF.toByte(),
                    0x10,
                    0x71,
                    0x49,
                    0x05,
                    0xED.toByte(),
                    0x12,
                    0xD0.toByte(),
                    0x53,
                    0xBA.toByte(),
                    0x1E,
                    0xBA.toByte(),
                    0x7B,
                    0x54,
                    0x7B,
                    0x17,
                    0xC8.toByte(),
                    0x53,
                    0x4A,
                    0xBD.toByte(),
                    0xAB.toByte(),
                    0x20,
                    0x81.toByte(),
                    0xEA.toByte(),
                ),
                listOf(3, 3, 4, 2, 4, 3, 2, 3, 4, 4, 2, 3, 2, 4, 2, 4, 4, 4, 3, 3, 2)
            ) + Constants.prefix
        )
        // Same pattern as the first statement, with Constants.suffix appended in place of
        // Constants.prefix.
        writableDatabase.execSQL(
            unpackChars(
                byteArrayOf(
                    0x44,
                    0xD6.toByte(),
                    0x11,
                    0x2B,
                    0x52,
                    0x39,
                    0x78,
                    0xA7.toByte(),
                    0xC0.toByte(),
                    0x4F,
                    0xA8.toByte(),
                    0xA4.toByte(),
                    0x50,
                    0x11,
                    0xCB.toByte(),
                    0xA9.toByte(),
                    0x20,
                    0xDB.toByte(),
                    0x0C,
                    0x37,
                    0xA3.toByte(),
                    0x54,
                    0x5E,
                    0x1F,
                    0xCC.toByte(),
                    0x8A.toByte(),
                    0x41,
                    0x83.toByte(),
                    0x94.toByte(),
                    0x93.toByte(),
                    0x42,
                    0xD9.toByte(),
                    0x02,
                    0xF7.toByte(),
                    0x4C,
                    0x4B,
                    0x28,
                    0xA6.toByte(),
                    0x45,
                    0xE9.toByte(),
                    0x47,
                    0x20,
                    0xE5.toByte(),
                    0xCE.toByte(),
                    0x49,
                    0x2E,
                    0x00,
                    0x46,
                    0x90.toByte(),
                    0xBB.toByte(),
                    0x62,
                    0xD8.toByte(),
                    0x20,
                    0x57,
                    0xBC.toByte(),
                    0x45,
                    0x5D,
                    0x9A.toByte(),
                    0xC8.toByte(),
                    0x58,
                    0x90.toByte(),
                    0x8A.toByte(),
                    0x4D,
                    0x49,
                    0x8C.toByte(),
                    0x4F,
                    0x08,
                    0x53,
                    0x5A,
                    0xBE.toByte(),
                    0xFB.toByte(),
                    0x48,
                    0x54,
                    0x48,
                    0xCA.toByte(),
                    0x53,
                    0x68,
                    0x36,
                    0x9C.toByte(),
                    0x72,
                    0x20,
                    0xA5.toByte(),
                    0x99.toByte(),
                ),
                listOf(3, 4, 2, 3, 4, 4, 3, 3, 3, 2, 2, 2, 4, 2, 3, 3, 3, 4, 2, 4, 2)
            ) + Constants.suffix
        )
        // The trailing name is SdkConstants.keyPath, the same value onCreate puts just after its
        // first unpacked segment.
        writableDatabase.execSQL(
            unpackChars(
                byteArrayOf(
                    0x44,
                    0x60,
                    0x3D,
                    0x77,
                    0x24,
                    0x52,
                    0xA7.toByte(),
                    0xAF.toByte(),
                    0x45,
                    0xCF.toByte(),
                    0x4F,
                    0x9D.toByte(),
                    0x74,
                    0x1F,
                    0x50,
                    0x64,
                    0x3C,
                    0x51,
                    0x20,
                    0x66,
                    0xC1.toByte(),
                    0x54,
                    0x1C,
                    0x26,
                    0x41,
                    0x89.toByte(),
                    0x8C.toByte(),
                    0x42,
                    0xD8.toByte(),
                    0x17,
                    0x4C,
                    0x6E,
                    0x62,
                    0xA9.toByte(),
                    0xC6.toByte(),
                    0x45,
                    0x36,
                    0x1C,
                    0x20,
                    0xF4.toByte(),
                    0x51,
                    0x49,
                    0x32,
                    0xC2.toByte(),
                    0x60,
                    0x46,
                    0xFF.toByte(),
                    0x45,
                    0x9F.toByte(),
                    0x20,
                    0x90.toByte(),
                    0x54,
                    0x39,
                    0x43,
                    0x45,
                    0x64,
                    0xF0.toByte(),
                    0x50,
                    0x57,
                    0x58,
                    0x19,
                    0x4F,
                    0x73,
                    0x49,
                    0x4A,
                    0xB5.toByte(),
                    0x53,
                    0xCA.toByte(),
                    0x8F.toByte(),
                    0x14,
                    0xD8.toByte(),
                    0x54,
                    0xC5.toByte(),
                    0x20,
                    0x5C,
                    0x53,
                    0x55,
                    0x9D.toByte(),
                    0x20,
                    0x4C,
                    0x16,
                    0x90.toByte(),
                    0x29,
                ),
                listOf(4, 4, 3, 3, 2, 2, 2, 2, 4, 2, 2, 3, 3, 4, 4, 3, 2, 4, 3, 2, 4)
            ) + SdkConstants.keyPath
        )
        // The trailing name is SdkConstants.keyName, the value onCreate uses in its second block.
        writableDatabase.execSQL(
            unpackChars(
                byteArrayOf(
                    0x44,
                    0x8A.toByte(),
                    0xA7.toByte(),
                    0x05,
                    0x52,
                    0x0E,
                    0xC3.toByte(),
                    0xC0.toByte(),
                    0x11,
                    0x4F,
                    0xCA.toByte(),
                    0xDC.toByte(),
                    0x7F,
                    0x50,
                    0x8C.toByte(),
                    0xDE.toByte(),
                    0x20,
                    0xA6.toByte(),
                    0xAE.toByte(),
                    0x21,
                    0x54,
                    0x3E,
                    0xB3.toByte(),
                    0xAF.toByte(),
                    0x8B.toByte(),
                    0x41,
                    0x8A.toByte(),
                    0x66,
                    0x97.toByte(),
                    0x5B,
                    0x42,
                    0xF7.toByte(),
                    0x34,
                    0x73,
                    0xCD.toByte(),
                    0x4C,
                    0x49,
                    0xBE.toByte(),
                    0x45,
                    0x37,
                    0x49,
                    0xCF.toByte(),
                    0x20,
                    0xB9.toByte(),
                    0x76,
                    0x61,
                    0xB3.toByte(),
                    0x49,
                    0xCA.toByte(),
                    0xBA.toByte(),
                    0x9C.toByte(),
                    0x46,
                    0x28,
                    0x54,
                    0x20,
                    0x88.toByte(),
                    0xE9.toByte(),
                    0x84.toByte(),
                    0x45,
                    0x5E,
                    0x62,
                    0x2A,
                    0xCD.toByte(),
                    0x58,
                    0xE2.toByte(),
                    0xBB.toByte(),
                    0x79,
                    0xEF.toByte(),
                    0x49,
                    0x2D,
                    0xB6.toByte(),
                    0x53,
                    0x67,
                    0x71,
                    0x54,
                    0xE5.toByte(),
                    0xFD.toByte(),
                    0x53,
                    0xF9.toByte(),
                    0x13,
                    0x46,
                    0x20,
                    0x3E,
                    0x7F,
                ),
                listOf(3, 4, 3, 2, 3, 4, 4, 4, 2, 3, 4, 3, 2, 3, 4, 4, 2, 2, 2, 3, 2)
            ) + SdkConstants.keyName
        )
        // The trailing name is SdkConstants.keyValue, which onCreate does not use, so any schema
        // tied to it has to come from elsewhere, for example from SchemaExtensions.
        writableDatabase.execSQL(
            unpackChars(
                byteArrayOf(
                    0x44,
                    0xE1.toByte(),
                    0xE9.toByte(),
                    0x52,
                    0xF7.toByte(),
                    0x7E,
                    0x4F,
                    0xB4.toByte(),
                    0x99.toByte(),
                    0x86.toByte(),
                    0x50,
                    0x13,
                    0x8E.toByte(),
                    0x8D.toByte(),
                    0x20,
                    0x6F,
                    0x42,
                    0x80.toByte(),
                    0x54,
                    0x93.toByte(),
                    0x97.toByte(),
                    0x65,
                    0x41,
                    0x6F,
                    0x7B,
                    0x94.toByte(),
                    0xAA.toByte(),
                    0x42,
                    0x9C.toByte(),
                    0x2A,
                    0x4C,
                    0x7E,
                    0xC7.toByte(),
                    0x0A,
                    0x51,
                    0x45,
                    0x47,
                    0x6B,
                    0x20,
                    0x42,
                    0x74,
                    0x49,
                    0x1B,
                    0xC6.toByte(),
                    0x2F,
                    0x46,
                    0x74,
                    0x54,
                    0x20,
                    0xE4.toByte(),
                    0xEE.toByte(),
                    0xD3.toByte(),
                    0x6D,
                    0x45,
                    0x15,
                    0x05,
                    0xCC.toByte(),
                    0x91.toByte(),
                    0x58,
                    0x43,
                    0x20,
                    0x49,
                    0x60,
                    0x60,
                    0xC6.toByte(),
                    0x03,
                    0x53,
                    0xE2.toByte(),
                    0x6D,
                    0x54,
                    0xD7.toByte(),
                    0x18,
                    0x98.toByte(),
                    0x53,
                    0x02,
                    0x4B,
                    0x2C,
                    0x20,
                ),
                listOf(2, 2, 3, 3, 3, 3, 4, 2, 4, 2, 2, 3, 2, 4, 4, 2, 4, 2, 3, 3)
            ) + SdkConstants.keyValue
        )
        // onCreate is called directly here with the open database, so its statements run again
        // after the five above; each failing statement in it is only logged.
        onCreate(writableDatabase)
    }

    /**
     * Called by SQLiteOpenHelper before onCreate and onUpgrade each time the database is opened,
     * so write-ahead logging is on before any schema statement runs.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        // Write-ahead logging lets reads from query go on while a write holds the database. The
        // platform refuses this for an in-memory database, and the safe call means a null db is
        // skipped.
        db?.enableWriteAheadLogging()
    }

    /**
     * The schema is built as one string from fixed segments and column names, then split on
     * semicolons and run piece by piece, so a semicolon inside any appended name or column would
     * split that statement in the wrong place.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        val builder = StringBuilder()
        // This first segment comes before SdkConstants.keyPath, and the same byte array and skip
        // list are used again before SdkConstants.keyName, so both blocks start with identical
        // text.
        builder.append(
            unpackChars(
                byteArrayOf(
                    67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69, -84, -21,
                    -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47, 33,
                    -68, 69, 33, -58, -76, 32, 50, 99,
                ),
                listOf(3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2)
            )
        )
        builder.append(SdkConstants.keyPath)
        // This short segment sits between the keyPath name and the first column name, and it is
        // used again in the same place in the keyName block.
        builder.append(unpackChars(byteArrayOf(32, -103, -68, 40, -25, 80, -114), listOf(2, 3)))
        // The five KeyPathColumns values are placed in order, first to fifth, each followed by its
        // own unpacked segment, so changing the order changes the statement's text.
        builder.append(KeyPathColumns.firstColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, -75, 42, 22, 57, 73, -10, 50, -57, 78, 104, 20, 84, -66, 67, -125, -14, 69, -28, 106, -18,
                    -116, 71, -84, -3, -49, 80, 69, -107, 28, 82, -77, 114, 32, -17, -28, 80, -127, 107, -2, 82, 81,
                    56, 73, -45, -68, 86, 77, 11, -79, 65, -42, 78, 71, 82, -66, 65, 99, -115, 89, -23, 71, -98, -15,
                    32, 61, -115, 94, 8, 75, 49, -51, 32, 69, -100, 110, -120, 89, 73, 57, 44, -56, 92, -9,
                ),
                listOf(4, 3, 2, 4, 4, 4, 2, 2, 2, 3, 2, 3, 2, 3, 4, 4, 4, 3, 3, 2, 3)
            )
        )
        builder.append(KeyPathColumns.secondColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, -68, -110, 66, 28, 5, 76, 101, -85, 61, 69, 79, 83, -49, -69, 66, -107, 94, 44, -71, -22, 114,
                    62,
                ),
                listOf(2, 2, 4, 3, 2, 4)
            )
        )
        builder.append(KeyPathColumns.thirdColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, 44, -94, 89, 2, 66, -77, 19, 76, 118, -97, 79, -56, 9, 66, 31, 58, -102, 44, -16, 79, -67,
                ),
                listOf(4, 2, 2, 2, 3, 3)
            )
        )
        builder.append(KeyPathColumns.fourthColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, 99, 27, -80, -10, 66, -93, 79, 76, 109, -9, 34, -65, 79, 31, 42, 66, -47, 120, -48, 44, 44,
                    -86, 98, -29, 77,
                ),
                listOf(4, 2, 4, 2, 4, 4)
            )
        )
        builder.append(KeyPathColumns.fifthColumn)
        builder.append(
            unpackChars(
                byteArrayOf(32, -43, 18, -5, 66, -49, -65, -93, 76, -104, 16, 79, 67, -110, 66, -69, 88, -35),
                listOf(3, 3, 2, 2, 3)
            )
        )
        // This segment closes the keyPath block; the same bytes close the keyName block below.
        builder.append(unpackChars(byteArrayOf(41, -46, 59, 125, 104, 59, -44, 20, 93, 46), listOf(4, 4)))
        builder.append(
            unpackChars(
                byteArrayOf(
                    67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69, -84, -21,
                    -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47, 33,
                    -68, 69, 33, -58, -76, 32, 50, 99,
                ),
                listOf(3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2)
            )
        )
        builder.append(SdkConstants.keyName)
        builder.append(unpackChars(byteArrayOf(32, -103, -68, 40, -25, 80, -114), listOf(2, 3)))
        // The keyName block holds three KeyNameColumns values, first to third, following the same
        // pattern as the keyPath block.
        builder.append(KeyNameColumns.firstColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, 77, 20, 84, 34, 53, 69, 54, 62, 88, -75, -53, -63, -84, 84, -46, -81, 32, 35, -29, 94, 3, 80,
                    20, -120, 30, -48, 82, -48, 78, 73, -93, 47, 23, -68, 77, 108, 48, 70, 65, 100, -114, 82, 64, 38,
                    37, -98, 89, 74, -27, 90, 14, 32, 13, -49, 75, 87, -94, 1, 69, -83, 87, 89, 36, 63, 14, 26, 44,
                    -120, -46, 49,
                ),
                listOf(2, 2, 2, 4, 2, 4, 4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 4, 3)
            )
        )
        builder.append(KeyNameColumns.secondColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, -96, 10, 66, -24, -117, 76, 22, 123, 79, -16, 80, -102, 81, 66, 109, 16, -115, 44, -64, -88,
                    99, 56,
                ),
                listOf(2, 2, 2, 4, 3, 4)
            )
        )
        builder.append(KeyNameColumns.thirdColumn)
        builder.append(
            unpackChars(
                byteArrayOf(
                    32, -127, 5, -73, 30, 66, 120, 75, -125, 76, 103, 91, 104, 3, 79, 79, -37, 26, 66, 2, -21, -112,
                    93,
                ),
                listOf(4, 3, 4, 3, 4)
            )
        )
        builder.append(unpackChars(byteArrayOf(41, -46, 59, 125, 104, 59, -44, 20, 93, 46), listOf(4, 4)))
        // SchemaExtensions.extend gets the builder after both blocks, so what it adds is split and
        // run in the same loop, and a failure in it is only logged.
        SchemaExtensions.extend(builder)
        // Splitting uses a plain ";" and drops blank pieces, so the empty text after a final
        // semicolon is never run. If db is null, the safe call means no statement runs at all.
        val statement = builder.toString()
        // Each statement runs on its own; a failing one is logged and the rest still run.
        statement.split(";").filter { it.isNotBlank() }
            .forEach { sql ->
                runCatching { db?.execSQL(sql) }.onFailure { e ->
                    e.takeIf { it is CancellationException }?.let { throw it }
                    // CancellationException is thrown again just above, so coroutine cancellation
                    // still propagates; any other error is passed to LogFacade.logErrorFull with
                    // two fixed texts, the exception and false, and the loop goes on to the next
                    // statement.
                    LogFacade.logErrorFull(
                        unpackChars(
                            byteArrayOf(
                                68, -7, 125, 97, -43, -88, 116, -28, -69, 22, -114, 97, 51, 44, -60, 98, 18, 27, -20,
                                14, 97, 47, 112, 115, -76, -41, -85, -123, 101, 30, -25, 72, 46, 123, -73, -73, 101,
                                -47, 1, 126, -91, 108, -103, -30, 74, -94, 112, 10, -31, 101, -116, -98, 114, -18, -75,
                            ),
                            listOf(2, 2, 4, 3, 4, 2, 4, 2, 4, 4, 4, 2, 2, 2)
                        ),
                        unpackChars(
                            byteArrayOf(
                                102, -58, -63, 97, 107, -59, -68, -110, 105, -100, -66, -120, -91, 108, 105, 26, -69,
                                101, -125, 113, -111, 100, -100, -36, -83, 32, -33, -7, 116, -81, 57, 58, 111, 119, -6,
                                -61, 48, 32, -109, 3, 99, 1, 47, -1, -33, 114, 28, 38, -24, 101, -12, 89, 21, 85, 97,
                                2, -79, 95, 116, 8, -110, 101, -74, 47, 32, 54, -21, -101, 44, 116, -112, 11, 97, 76,
                                -52, 98, -64, -92, 108, -14, -40, 101, 97, 80, 51,
                            ),
                            listOf(2, 4, 4, 3, 3, 3, 2, 3, 4, 2, 4, 3, 4, 3, 2, 2, 4, 2, 2, 2, 2, 3)
                        ),
                        e,
                        false
                    )
                }
            }
    }


    /**
     * SQLiteOpenHelper calls this when the stored version is lower than 2. It runs inside the
     * helper's transaction, so a throw from execSQL rolls back these steps and leaves the stored
     * version unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // A null db means nothing happens, and the open still ends with the version set to 2.
        if (db != null) {
            // Only the exact step from 1 to 2 is handled; any other pair of versions (for example,
            // a version 0 file) gets no statements here.
            if (newVersion == 2 && oldVersion == 1) {
                // Unlike onCreate, these statements are not wrapped in runCatching, so a failure
                // here makes the open fail instead of being logged.
                db.execSQL(
                    buildString {
                        append(
                            unpackChars(
                                byteArrayOf(
                                    68, 71, -45, -1, 82, 32, -79, 79, 0, -24, 120, -111, 80, 102, 57, 32, -113, 58,
                                    53, -116, 84, -46, 69, 65, -120, -17, -128, 88, 66, -15, -20, -25, 76, -90, 11, 37,
                                    98, 69, 48, 119, 116, 32, 32, 112, 0, 73, 107, 97, 70, -86, 106, -8, 27, 32, 29,
                                    57, 69, 59, 127, -108, 88, 115, 127, 73, -74, -14, -25, 83, 94, -56, -43, -47, 84,
                                    -66, 118, -22, -26, 83, -27, 18, 71, -5, 32, -3, -42, -61, -56,
                                ),
                                listOf(3, 2, 4, 2, 4, 2, 4, 3, 4, 3, 3, 2, 4, 2, 3, 2, 3, 4, 4, 4, 4)
                            )
                        )
                        // Constants.prefix goes at the end, the same value the first createTables
                        // statement appends.
                        append(Constants.prefix)
                    }
                )
                // The second upgrade statement runs only after the first one succeeds.
                db.execSQL(
                    buildString {
                        append(
                            unpackChars(
                                byteArrayOf(
                                    68, -110, -44, -109, 82, -111, -102, 79, -2, -29, -42, -79, 80, -62, 21, -13, 23,
                                    32, 35, -90, 84, 84, -50, 7, 51, 65, 64, -40, 92, -127, 66, -2, 71, 18, 76, 38, 75,
                                    -51, 69, -101, -41, 32, 29, 67, 73, 39, -32, 109, 70, -76, 56, 15, 32, 93, -42, 69,
                                    7, -16, -71, 25, 88, -11, 123, 107, 73, -67, -17, 50, 83, -28, -58, 124, 84, -85,
                                    75, 24, 83, 96, 42, -96, 69, 32,
                                ),
                                listOf(3, 2, 4, 4, 3, 3, 4, 3, 3, 2, 2, 3, 3, 2, 4, 3, 3, 3, 3, 4)
                            )
                        )
                        // Constants.suffix goes at the end, matching the second createTables
                        // statement.
                        append(Constants.suffix)
                    }
                )
            }
        }
    }

    /**
     * Overriding with an empty body replaces SQLiteOpenHelper's default, which throws on a
     * downgrade. A file with a higher stored version therefore opens with its schema left as it
     * is.
     */
    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

}

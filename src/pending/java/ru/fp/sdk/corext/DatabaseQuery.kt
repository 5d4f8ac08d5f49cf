package ru.fp.sdk.corext

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseQuery(
    private val helper: CacheStore,
    private val sql: String,
    private val args: Array<String>,
    private val block: (SQLiteDatabase) -> Any?
) {
    // The database is opened in the caller's context; only the query runs on IO.
    suspend fun run(): Any? {
        // A caller on the main thread still pays for opening the database before the switch to IO.
        val database = helper.readableDatabase
        return withContext(Dispatchers.IO) {
            CursorQueryAction(
                database, sql, args,
                block
            )
        }
    }
}

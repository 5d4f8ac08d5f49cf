package ru.fp.sdk.corext

import android.database.Cursor
import androidx.core.database.getBlobOrNull

/** The program's outlined helper under this name: AndroidX's Cursor.getBlobOrNull. */
object PayloadBuilder {
    fun getBlobOrNull(cursor: Cursor, index: Int): ByteArray? = cursor.getBlobOrNull(index)
}

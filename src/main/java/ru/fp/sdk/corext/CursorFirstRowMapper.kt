/*
 * Moves the cursor to its first row and returns that row's value column through PayloadBuilder, or
 * null when the cursor has no rows.
 */
package ru.fp.sdk.corext

import android.database.Cursor

internal object CursorFirstRowMapper : Function1<Cursor, Any?> {
    override fun invoke(cursor: Cursor): Any? {
        if (!cursor.moveToFirst()) return null

        val columnIndex = cursor.getColumnIndexOrThrow(PrefConstants.valueColumn)
        return PayloadBuilder.getBlobOrNull(cursor, columnIndex)
    }
}

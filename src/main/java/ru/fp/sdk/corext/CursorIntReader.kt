package ru.fp.sdk.corext

import android.database.Cursor

/** Возвращает первое значение курсора в виде [Int] или `0`, если курсор пуст. */
object CursorIntReader : Function1<Any, Any> {
    override fun invoke(ingest: Any): Any {
        val cursor = ingest as Cursor
        val f = ReportText.labelOne
        // Reads column 0 of the first row. An empty cursor gives 0, which looks the same as a
        // stored 0.
        return if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }
}

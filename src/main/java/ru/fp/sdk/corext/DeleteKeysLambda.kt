/*
 * Deletes every KeyTable row whose KeyColumn value is among keys, in one delete call. The where
 * clause is assembled from three decoded strings plus one "?" per key, and the keys are bound as
 * the selection arguments.
 */
package ru.fp.sdk.corext

import android.database.sqlite.SQLiteDatabase

class DeleteKeysLambda(val keys: @JvmSuppressWildcards ArrayList<String>) : (SQLiteDatabase) -> Unit {
    override fun invoke(db: SQLiteDatabase) {
        val separator = decode(byteArrayOf(44, 43, -128, -12, -57), listOf(4))
        // One placeholder per key, so placeholders and bound arguments always line up; an empty
        // list gives no placeholders.
        val placeholders = keys.joinToString(separator) { "?" }
        val middle = decode(
            byteArrayOf(32, 97, -40, 73, -59, -35, 59, 118, 78, -38, -89, 66, 0, 32, 37, 85, 40, -116, 99, -57),
            listOf(2, 4, 4, 2, 3)
        )
        val suffix = decode(byteArrayOf(41, -123, -44, -118), listOf(3))
        db.delete(KeyTable.NAME, "${KeyColumn.NAME}$middle$placeholders$suffix", keys.toTypedArray())
    }

    // Reassembles a string from bytes scattered over the array, skipping by the given steps
    private fun decode(bytes: ByteArray, steps: List<Int>): String {
        val out = ArrayList<Byte>()
        var i = 0
        var step = 0
        while (i < bytes.size) {
            // The call's result becomes the next index; after steps runs out no skip is added, so
            // only that result moves i forward.
            i = com.fasterxml.jackson.core.b.e(bytes[i], out, i, 1)
            if (step < steps.size) {
                i += steps[step]
                step++
            }
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}

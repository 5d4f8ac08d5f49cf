/*
 * Wraps an item list with a timestamp taken at construction; equality and hashing use only the
 * list.
 */
package ru.fp.sdk.corext

import java.util.ArrayList

internal class TimedItemList(
    internal val items: ArrayList<Any?>,
) : TimestampSource {
    /**
     * Read once when the object is built and never updated.
     */
    override val elapsedMillis: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedItemList) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = java.util.UUID.randomUUID().toString()
}

/*
 * Holds a key and a timestamp, and two pairs are equal only when both fields match.
 */
package ru.fp.sdk.corext

import java.util.UUID

class KeyTimestampPair(
    val timestamp: Long,
    val key: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyTimestampPair) return false
        if (key != other.key) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // Combines both fields just as equals does, so equal pairs always hash alike.
        return 31 * key.hashCode() + timestamp.hashCode()
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}

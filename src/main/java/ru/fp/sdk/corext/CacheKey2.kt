/*
 * Holds five values as a key whose equals and hashCode compare and fold the same fields in the
 * same order, so instances built from equal inputs behave as equal keys in hash-based collections.
 */
package ru.fp.sdk.corext

import java.util.UUID

/**
 * Значение из пяти полей: [equals] и [hashCode] учитывают все поля,
 * а [toString] возвращает случайный UUID.
 */
class CacheKey2(
    val timestamp: Long,
    val key: ActionMarker,
    val limit: Int?,
    val delay: Long,
    val policy: ReportComposer.LogCache3,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey2) return false
        if (timestamp != other.timestamp) return false
        if (key != other.key) return false
        if (limit != other.limit) return false
        if (delay != other.delay) return false
        if (policy != other.policy) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the timestamp hash and folds each later field as 31 * result + hash; for
        // example, result 2 and a key hash of 5 give 67.
        var result = timestamp.hashCode()
        result = 31 * result + key.hashCode()
        // limit is nullable, and calling hashCode on a null Int? gives 0, so a null limit still
        // adds a fixed term.
        result = 31 * result + limit.hashCode()
        result = 31 * result + delay.hashCode()
        result = 31 * result + policy.hashCode()
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}

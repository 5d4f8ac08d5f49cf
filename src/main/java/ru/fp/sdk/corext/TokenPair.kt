/*
 * Holds two nullable strings with value equality over both; a null side equals only null and
 * hashes as 0.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal class TokenPair(
    val left: String?,
    val right: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenPair) return false
        if (left != other.left) return false
        if (right != other.right) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    /**
     * Yields a new random UUID on every call, unrelated to either field.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}

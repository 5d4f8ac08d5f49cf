package ru.fp.sdk.corext

class TokenKey(
    val tag: String?,
    val region: String?,
    val count: Int?
) : Observer2 {
    /**
     * Equality and hashCode both use tag, region and count, with nulls allowed. Keep the two in
     * step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenKey) return false
        val otherKey = other

        if (tag != otherKey.tag) return false
        if (region != otherKey.region) return false
        if (count != otherKey.count) return false

        return true
    }
    override fun hashCode(): Int {
        var result = tag?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }
    /**
     * Returns a new random UUID on every call. The output carries none of the fields and never
     * repeats between calls.
     */
    override fun toString(): String = java.util.UUID.randomUUID().toString()
}

/*
 * Holds a data URL's optional media type and its bytes. Equality, hashing and printing all go by
 * the bytes' contents.
 */
package com.dralanix.uniwebview.internal.obfuscated

class ParsedDataUrl (
    val mediaType: String?,
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsedDataUrl) return false

        if (mediaType != other.mediaType) return false
        // contentEquals compares the arrays element by element, not by reference.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null media type hashes as 0, so instances with null types and equal bytes share a
        // hash.
        var result = mediaType?.hashCode() ?: 0
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ParsedDataUrl(mediaType=$mediaType, data=${data.contentToString()})"
    }
}

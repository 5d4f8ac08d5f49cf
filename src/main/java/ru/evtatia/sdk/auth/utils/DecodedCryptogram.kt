/*
 * Holds a session ticket with initial-vector and encrypted-JSON bytes, and compares and hashes the
 * two arrays by content rather than by array reference.
 */
package ru.evtatia.sdk.auth.utils

data class DecodedCryptogram(
    val sessionTicket: String,
    val initialVector: ByteArray,
    val encryptedJson: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DecodedCryptogram

        if (sessionTicket != other.sessionTicket) return false
        // Arrays need contentEquals here, because the default data-class equality compares arrays
        // by reference.
        if (!initialVector.contentEquals(other.initialVector)) return false
        if (!encryptedJson.contentEquals(other.encryptedJson)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionTicket.hashCode()
        result = 31 * result + initialVector.contentHashCode()
        result = 31 * result + encryptedJson.contentHashCode()
        return result
    }
}

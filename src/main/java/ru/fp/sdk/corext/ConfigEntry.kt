/*
 * Holds optional host, path and token plus a secure flag as a value whose equality and hash cover
 * all four fields.
 */
package ru.fp.sdk.corext

import java.util.UUID

class ConfigEntry internal constructor(
    private val host: String?,
    private val path: String?,
    private val token: String?,
    private val secure: Boolean
) {

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Folds the fields with multiplier 31, a null field counting as 0 and secure as 1 or 0, so
     * equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = host?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (if (secure) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false
        if (host != other.host) return false
        if (path != other.path) return false
        if (token != other.token) return false
        return secure == other.secure
    }
}

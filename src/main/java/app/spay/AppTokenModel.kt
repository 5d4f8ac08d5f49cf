/*
 * Holds an auth token with its creation time and optional auth type, and gives it value equality
 * over exactly those three fields.
 */
package app.spay

/**
 * Keeps the auth token with its creation time and auth type.
 */
internal class AppTokenModel(
    val token: String,
    val createTime: Long,
    val typeAuth: SwitchType?,
) {
    /**
     * Fields are compared in order token, createTime, typeAuth, and a null typeAuth matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTokenModel) return false
        if (token != other.token) return false
        if (createTime != other.createTime) return false
        return typeAuth == other.typeAuth
    }

    /**
     * A null typeAuth adds 0 to the hash.
     */
    override fun hashCode(): Int {
        val result = ads_mobile_sdk.n.c(token.hashCode() * 31, 31, createTime)
        return result + (typeAuth?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AppTokenModel(code=, state=, token=$token, createTime=$createTime, typeAuth=$typeAuth)"
    }
}

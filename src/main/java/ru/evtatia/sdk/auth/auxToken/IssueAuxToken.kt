/*
 * An internal action asking for an aux token to be issued from a token, a list of scopes and an
 * optional auth-center client id, with value equality over all three.
 */
package ru.evtatia.sdk.auth.auxToken

internal class IssueAuxToken(val token: String, val scopes: List<String>, val authCenterClientId: String?) :
    AuxTokenAction() {
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + scopes.hashCode()
        // A null client id contributes 0 to the hash, and equals treats two null ids as equal.
        result = 31 * result + (authCenterClientId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IssueAuxToken(token=$token, scopes=$scopes, authCenterClientId=$authCenterClientId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueAuxToken) return false

        if (token != other.token) return false
        if (scopes != other.scopes) return false
        if (authCenterClientId != other.authCenterClientId) return false

        return true
    }
}

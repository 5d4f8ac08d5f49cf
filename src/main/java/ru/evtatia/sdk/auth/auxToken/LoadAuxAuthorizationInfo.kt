/*
 * A public action requesting the load of aux authorization info for a token, scopes and a required
 * auth-center client id, compared by value over all three fields.
 */
package ru.evtatia.sdk.auth.auxToken

class LoadAuxAuthorizationInfo (
    val token: String,
    val scopes: List<String>,
    val authCenterClientId: String
) : AuxTokenAction() {
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + scopes.hashCode()
        result = 31 * result + authCenterClientId.hashCode()
        return result
    }

    override fun toString(): String =
        "LoadAuxAuthorizationInfo(token=$token, scopes=$scopes, authCenterClientId=$authCenterClientId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAuxAuthorizationInfo) return false

        if (token != other.token) return false
        // Scopes compare as lists, so order matters: listOf("a","b") does not equal
        // listOf("b","a").
        if (scopes != other.scopes) return false
        if (authCenterClientId != other.authCenterClientId) return false

        return true
    }
}

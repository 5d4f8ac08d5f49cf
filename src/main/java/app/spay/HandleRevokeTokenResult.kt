/*
 * Auth result subtype that carries one SessionSource as a data class with value equality.
 */
package app.spay

data class HandleRevokeTokenResult(val result: SessionSource) : AuthResult()

/*
 * Auth result carrying a local session id, printed as SetLocalSessionId.
 */
package app.spay

data class SetLocalSessionIdAction(
    val localSessionId: String,
) : AuthResult() {
    override fun toString(): String = "SetLocalSessionId(localSessionId=$localSessionId)"
}

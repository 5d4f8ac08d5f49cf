/*
 * Invokes the owner's callback block, or does nothing when callback or block is null.
 */
package app.spay

internal class InvokeSuspendCallback(
    private val owner: SecureRedirectHandlerAlt
) {
    suspend fun run() {
        owner.callback?.block?.invoke()
    }
}

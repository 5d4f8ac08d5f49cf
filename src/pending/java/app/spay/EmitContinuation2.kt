/*
 * Suspends on the owner's emit with null and returns whatever that call yields.
 */
package app.spay

class EmitContinuation2(
    private val owner: Emitter,
) {
    suspend fun invoke(): Any? {
        return owner.emit(null)
    }
}

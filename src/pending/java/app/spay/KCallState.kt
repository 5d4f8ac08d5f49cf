/*
 * Suspending call that returns the owner's handle result for a null input.
 */
package app.spay

class KCallState(
    private val owner: ChainedHandler,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.handle(null)
    }
}

/*
 * Suspends on the target's process with null and returns its result.
 */
package app.spay

class RtSuspendContinuation(
    private val target: RtTarget,
) {
    suspend fun invoke(): Any? {
        return target.process(null)
    }
}

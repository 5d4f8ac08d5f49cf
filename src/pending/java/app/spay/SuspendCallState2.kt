/*
 * Suspending call that runs the owner's update with restoreState and isNetherSupported both set to
 * false.
 */
package app.spay

class SuspendCallState2(
    private val owner: StateOwner,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.update(restoreState = false, isNetherSupported = false)
    }
}

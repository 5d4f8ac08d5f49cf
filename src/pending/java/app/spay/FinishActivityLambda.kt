/*
 * Finishes the fragment's host activity, and does nothing when the fragment has no activity.
 */
package app.spay

internal class FinishActivityLambda(
    private val screen: BaseBottomSheetFragment
) {
    operator fun invoke() {
        screen.activity?.finish()
    }
}

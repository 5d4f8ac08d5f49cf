/*
 * Suspend callable that runs clearState on the held PhoneNumberAuthWebFragment each time it is
 * invoked.
 */
package app.spay

internal class ClearStateSuspendAction(
    private val state: PhoneNumberAuthWebFragment
) {

    suspend operator fun invoke() {
        state.clearState()
    }
}

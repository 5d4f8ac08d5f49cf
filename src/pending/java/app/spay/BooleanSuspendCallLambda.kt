/*
 * Calls the flags handler with both flags set to true when invoked.
 */
package app.spay

internal class BooleanSuspendCallLambda(
    private val useCase: FlagsHandler
) {
    suspend operator fun invoke() {
        useCase.handle(true, true)
    }
}

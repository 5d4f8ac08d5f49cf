/*
 * Replaces the view model's event state with a fresh ResetState when invoked.
 */
package app.spay

class ResetStateLambda(private val viewModel: ReadStorageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.eventState.value = ResetState()
    }
}

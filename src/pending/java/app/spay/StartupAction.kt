/*
 * Wraps a PaymentResultViewModel so that run calls its startAction.
 */
package app.spay

private class StartupAction(private val viewModel: PaymentResultViewModel) {

    suspend fun run() {
        viewModel.startAction()
    }
}

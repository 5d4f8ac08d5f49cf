/*
 * Callback that sends DefaultJState to the agreement fragment's view model, which must be a
 * BnplWebViewModel.
 */
package app.spay

class ActionDispatchLambda2(
    private val bnplAgreementFragment: BnplAgreementFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = bnplAgreementFragment.viewModel as BnplWebViewModel
        viewModel.onEvent(DefaultJState)
    }
}

package app.spay

import android.view.View

/**
 * The screen the navigator shows on [RedirectToBank] when no bank app answers the bank's link
 * (tag "RedirectPaymentFragment"): its status text, open the bank and cancel, wired by the
 * first-commit [BankRedirectClickListener] over its view model [BankRedirectHandler]: open the bank
 * hands the click on as [RedirectClickedEvent], cancel ends the payment. The [RedirectScreenState]
 * whose title the first-commit [StatusTextCollector] would show waits (no file gives one).
 */
class BankRedirectFragment : BaseBindingFragment<BankRedirectHandler, Binding>() {

    override fun createBinding(): Binding = Binding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BankRedirectHandler> = BankRedirectHandler::class.java

    override fun inject() = injectFromGraph()

    override fun bindListeners() {
        binding.openBankButton.setOnClickListener(BankRedirectClickListener(this, 0))
        binding.cancelButton.setOnClickListener(BankRedirectClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onOpenBankClick(fragment: BankRedirectFragment, view: View) {
            fragment.viewModel.onAction(RedirectClickedEvent(false))
        }

        @JvmStatic
        fun onCancelClick(fragment: BankRedirectFragment, view: View) {
            fragment.viewModel.navigator.navigate(CloseAction)
        }
    }
}

/*
 * On a successful send, opens the receipt success screen through the view model's router and
 * passes the sent email to it as a fragment argument.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt

import androidx.core.os.bundleOf
import ru.rustore.sdk.pay.internal.presentation.navigation.NavigationCallback
import ru.rustore.sdk.pay.internal.presentation.ui.receipt.success.ReceiptSuccessFragment
import ru.rustore.sdk.pay.model.AppUserEmail

internal class NavigateToSuccess(
    private val viewModel: ReceiptSendingViewModel,
    private val email: AppUserEmail,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        with(viewModel) {
            val navigator = router.navigator
            val fragment = ReceiptSuccessFragment()
            // The raw email string goes under the "emailValue" key, and any code that reads this
            // argument must use the same key.
            fragment.arguments = bundleOf("emailValue" to email.value)
            navigator.navigateForward(fragment, NavigationCallback(navigator, fragment))
        }
    }
}

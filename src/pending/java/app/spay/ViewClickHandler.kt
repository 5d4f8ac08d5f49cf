/*
 * On every click, this passes DefaultLogger to the provider's view model, which is cast to
 * PhoneNumberViewModel.
 */
package app.spay

import android.view.View

class ViewClickHandler(private val provider: ComponentProvider) : (View) -> Unit {
    override fun invoke(view: View) {
        (provider.viewModel() as PhoneNumberViewModel).onAction(DefaultLogger)
    }
}

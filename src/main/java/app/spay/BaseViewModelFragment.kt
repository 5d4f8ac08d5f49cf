/*
 * Fragment base that sends SpayStateEmpty to the view model on every start and NoOpOperation on
 * every stop.
 */
package app.spay

import androidx.viewbinding.ViewBinding

abstract class BaseViewModelFragment<VM : PaymentViewModel, B : ViewBinding> :
    BaseBindingFragment<VM, B>() {

    final override fun onStart() {
        super.onStart()
        viewModel.onAction(SpayStateEmpty.INSTANCE)
    }

    final override fun onStop() {
        // Sent before super.onStop, while the fragment is still started.
        viewModel.onAction(NoOpOperation.INSTANCE)
        super.onStop()
    }
}

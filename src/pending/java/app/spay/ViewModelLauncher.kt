package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches [IoTaskCoroutine] for [action] in [viewModel]'s scope on [Dispatchers.IO].
 */
internal class ViewModelLauncher(
    val viewModel: BindingController,
    val action: ConfirmBindingOtpParams,
) : () -> Unit {
    override fun invoke() {
        // The IO dispatcher keeps the call off the main thread, and the job is cancelled with the
        // view model.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = IoTaskCoroutine(viewModel, action))
    }
}

/*
 * Runs ProfileLoadTask with the view model and action inside viewModelScope, so the task is
 * cancelled with the view model.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchInViewModelScope(
    val viewModel: BindingController,
    val action: CreateOtpSdkUseCaseParams
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { ProfileLoadTask(viewModel, action).run() }
    }
}

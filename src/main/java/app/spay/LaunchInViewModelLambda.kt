/*
 * Each invoke launches BankAuthUpdater.update in the view model's scope, which cancels it once the
 * view model is cleared.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchInViewModelLambda(
    private val viewModel: ResendCodeTimerViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch { BankAuthUpdater(viewModel).update() }
    }
}

package ru.evtatia.sdk.auth.confirmationHelp.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the confirmation help screen's view model: the help stays shown, and each support click
 * goes to the screen as an effect.
 */
internal class ConfirmationHelpViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<ConfirmationHelpAction, ConfirmationHelpAction, ConfirmationHelpAction>(
            FEATURE,
            { Out(ConfirmationHelpAction.Shown) { input { showState(state) } } }
        ) {
            { state, action ->
                Out(state) {
                    if (action == ConfirmationHelpAction.SupportClick) output { showEffect(action) }
                    input { showState(state) }
                }
            }
        } as T

    companion object {
        private const val FEATURE = "ConfirmationHelp"
    }
}

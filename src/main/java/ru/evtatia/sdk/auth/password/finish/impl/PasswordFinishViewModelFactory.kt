package ru.evtatia.sdk.auth.password.finish.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEffect
import ru.evtatia.sdk.auth.password.finish.PasswordFinishIntent
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the password finish screen's view model: it starts on the finish message.
 */
internal class PasswordFinishViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PasswordFinishIntent, PasswordFinishAction, PasswordFinishEffect>(
            FEATURE,
            { Out(PasswordFinishIntent.Loaded.INSTANCE) { input { showState(state) } } }
        ) {
            PasswordFinishBusinessLogic(showState, showEffect, source)
        } as T

    companion object {
        private const val FEATURE = "PasswordFinish"
    }
}

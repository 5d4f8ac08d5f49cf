package ru.evtatia.sdk.auth.password.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.enter.Content
import ru.evtatia.sdk.auth.password.enter.PasswordEnterAction
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect
import ru.evtatia.sdk.auth.password.enter.PasswordEnterProcess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the enter-password screen's view model: it starts with an empty field and no error.
 */
internal class PasswordEnterViewModelFactory(
    private val repository: PasswordEnterRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PasswordEnterEffect, PasswordEnterAction, PasswordEnterProcess>(
            FEATURE,
            { Out(Content()) { input { showState(state) } } }
        ) {
            PasswordEnterBusinessLogic(showState, showEffect, source, repository)
        } as T

    companion object {
        private const val FEATURE = "PasswordEnter"
    }
}

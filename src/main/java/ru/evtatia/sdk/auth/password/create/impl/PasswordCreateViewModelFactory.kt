package ru.evtatia.sdk.auth.password.create.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.create.Content
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.PasswordCreateState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the create-password screen's view model: it starts with both fields empty and the offers
 * checked.
 */
internal class PasswordCreateViewModelFactory(
    private val repository: PasswordCreateRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PasswordCreateState, PasswordCreateEvent, PasswordCreateEffect>(
            FEATURE,
            { Out(Content()) { input { showState(state) } } }
        ) {
            PasswordCreateBusinessLogic(showState, showEffect, source, repository)
        } as T

    companion object {
        private const val FEATURE = "PasswordCreate"
    }
}

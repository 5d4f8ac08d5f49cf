package ru.evtatia.sdk.auth.loading.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.loading.LoadingCommand
import ru.evtatia.sdk.auth.loading.LoadingResult
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingEffect
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the loading screen's view model: it shows progress until the screen asks for the load.
 */
internal class AuthLoadingViewModelFactory(
    private val login: suspend () -> Result<LoginProcess>,
    private val register: suspend () -> Result<RegistrationValue>,
    private val enterOauthCode: suspend (String, String) -> Result<LoginProcess>,
    private val failureMessage: (Failure) -> String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<AuthLoadingEffect, LoadingCommand, LoadingResult>(
            FEATURE,
            { Out(AuthLoadingEffect.Progress) { input { showState(state) } } }
        ) {
            AuthLoadingBusinessLogic(showState, showEffect, source, login, register, enterOauthCode, failureMessage)
        } as T

    companion object {
        private const val FEATURE = "AuthLoading"
    }
}

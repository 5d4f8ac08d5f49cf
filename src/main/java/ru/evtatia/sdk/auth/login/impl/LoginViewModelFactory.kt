package ru.evtatia.sdk.auth.login.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.login.LoginAction
import ru.evtatia.sdk.auth.login.LoginEnterEffect
import ru.evtatia.sdk.auth.login.LoginScreenState
import ru.evtatia.sdk.auth.login.LoginScreenStateDefault
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the login entry's view model for the process [processId]: it opens ready to send.
 */
internal class LoginViewModelFactory(
    private val processId: String,
    private val submit: suspend (String, String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val recover: suspend (String) -> Result<Pair<AuthProcess?, ProcessError?>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<LoginScreenState, LoginAction, LoginEnterEffect>(
            FEATURE,
            { Out(LoginScreenStateDefault()) { input { showState(state) } } }
        ) {
            LoginEnterBusinessLogic(showState, showEffect, source, processId, submit, recover)
        } as T

    companion object {
        private const val FEATURE = "LoginEnter"
    }
}

package ru.evtatia.sdk.auth.oauth.notFound.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.oauth.notFound.IdleState
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundAction
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundEffect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the OAuth-not-found screen's view model: it starts idle.
 */
internal class OauthNotFoundViewModelFactory(
    private val repository: OauthNotFoundRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<OauthNotFoundState, OauthNotFoundAction, OauthNotFoundEffect>(
            FEATURE,
            { Out(IdleState) { input { showState(state) } } }
        ) {
            OauthNotFoundBusinessLogic(showState, showEffect, source, repository)
        } as T

    companion object {
        private const val FEATURE = "OauthNotFound"
    }
}

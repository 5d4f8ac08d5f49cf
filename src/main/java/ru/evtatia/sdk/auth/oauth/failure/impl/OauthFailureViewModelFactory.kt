package ru.evtatia.sdk.auth.oauth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.oauth.failure.FailureAction
import ru.evtatia.sdk.auth.oauth.failure.FailureEffect
import ru.evtatia.sdk.auth.oauth.failure.FailureState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the OAuth failure screen's view model: each retry goes to the screen as [FailureEffect].
 */
internal class OauthFailureViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<FailureState, FailureAction, FailureEffect>(
            FEATURE,
            { Out(FailureState) { input { showState(state) } } }
        ) {
            { state, _ ->
                Out(state) {
                    output { showEffect(FailureEffect) }
                    input { showState(state) }
                }
            }
        } as T

    companion object {
        private const val FEATURE = "OauthFailure"
    }
}

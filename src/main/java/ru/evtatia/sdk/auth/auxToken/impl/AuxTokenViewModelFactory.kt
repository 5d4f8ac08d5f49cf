package ru.evtatia.sdk.auth.auxToken.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.AuxTokenAction
import ru.evtatia.sdk.auth.auxToken.LoadingAuxAuthorizationInfo
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the aux token screen's view model: it shows progress until the screen asks to load.
 */
class AuxTokenViewModelFactory(private val repository: AuxTokenRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<AuxAuthorizationInfoState, AuxTokenAction, AuxTokenEvent>(
            FEATURE,
            { Out<AuxAuthorizationInfoState, AuxTokenAction>(LoadingAuxAuthorizationInfo.INSTANCE) { input { showState(state) } } }
        ) {
            AuxTokenBusinessLogic(showState, showEffect, source, repository)
        } as T

    companion object {
        private const val FEATURE = "AuxTokenIssue"
    }
}

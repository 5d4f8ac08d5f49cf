/*
 * Packs a token, scopes and client id into a no-argument callback; each invoke builds a fresh
 * LoadAuxAuthorizationInfo action from the stored values and hands it to the runtime view model,
 * so each call dispatches an equal action.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.AuxTokenAction
import ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfo
import ru.evtatia.sdk.march.RuntimeViewModel

internal class LoadAuxAuthorizationInfoFunction(
        private val runtimeViewModel: RuntimeViewModel<AuxAuthorizationInfoState, AuxTokenAction, AuxTokenEvent>,
        private val token: String,
        private val scopes: List<String>,
        private val authCenterClientId: String
) : Function0<Unit> {

    override fun invoke() {
        runtimeViewModel.handleAction(LoadAuxAuthorizationInfo(token, scopes, authCenterClientId))
    }
}

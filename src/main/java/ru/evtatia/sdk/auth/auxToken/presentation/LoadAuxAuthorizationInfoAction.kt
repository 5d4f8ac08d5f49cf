/*
 * Dispatches a LoadAuxAuthorizationInfo action built from the token, scopes and client id to the
 * runtime view model, whose type parameters tie it to aux authorization states, actions and
 * events.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.AuxTokenAction
import ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfo
import ru.evtatia.sdk.march.RuntimeViewModel

internal suspend fun loadAuxAuthorizationInfoAction(runtimeViewModel: RuntimeViewModel<AuxAuthorizationInfoState, AuxTokenAction, AuxTokenEvent>, token: String, scopes: List<String>, authCenterClientId: String) {
    runtimeViewModel.handleAction(LoadAuxAuthorizationInfo(token, scopes, authCenterClientId))
}

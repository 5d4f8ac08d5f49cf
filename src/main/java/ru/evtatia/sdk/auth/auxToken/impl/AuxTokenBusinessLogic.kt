package ru.evtatia.sdk.auth.auxToken.impl

import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfo
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoError
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoLoaded
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFailed
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFailedResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssued
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssuedResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenAction
import ru.evtatia.sdk.auth.auxToken.IssueAuxToken
import ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfo
import ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoFailed
import ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoSuccess
import ru.evtatia.sdk.auth.auxToken.LoadingAuxAuthorizationInfo
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The aux token screen's rules: loading reads the account and the asking application; accepting
 * (with them shown) issues the token, which ends the screen through the AuxTokenIssued effect; a
 * failed issue shows its failure and offers the choice again.
 */
internal class AuxTokenBusinessLogic(
    private val showState: suspend (AuxAuthorizationInfoState) -> AuxTokenAction,
    private val showEffect: suspend (AuxTokenEvent) -> Unit,
    private val source: suspend () -> AuxTokenAction,
    private val repository: AuxTokenRepository,
) : (AuxAuthorizationInfoState, AuxTokenAction) -> Out<AuxAuthorizationInfoState, AuxTokenAction> {

    override fun invoke(state: AuxAuthorizationInfoState, action: AuxTokenAction): Out<AuxAuthorizationInfoState, AuxTokenAction> = when (action) {
        is LoadAuxAuthorizationInfo -> Out<AuxAuthorizationInfoState, AuxTokenAction>(LoadingAuxAuthorizationInfo.INSTANCE) {
            input { showState(this.state) }
            input {
                repository.loadInfo(action.token, action.scopes, action.authCenterClientId).fold(
                    { (account, applicationInfo) -> LoadAuxAuthorizationInfoSuccess(account, applicationInfo) },
                    { LoadAuxAuthorizationInfoFailed(it.asFailure()) }
                )
            }
        }
        is LoadAuxAuthorizationInfoSuccess -> Out(AuxAuthorizationInfo(action.account, action.applicationInfo)) {
            input { showState(this.state) }
        }
        is LoadAuxAuthorizationInfoFailed -> Out(AuxAuthorizationInfoError(action.failure)) {
            input { showState(this.state) }
        }
        is IssueAuxToken -> when (state) {
            is AuxAuthorizationInfo -> issue(AuxAuthorizationInfoLoaded(state.account, state.applicationInfo), action)
            is AuxAuthorizationInfoLoaded -> Out.skip(state, source)
            else -> Out.skip(state, source)
        }
        is AuxTokenIssuedResult -> Out(state) {
            output { showEffect(AuxTokenIssued(action.auxToken.auxToken)) }
            input { showState(this.state) }
        }
        is AuxTokenIssueFailedResult -> Out(if (state is AuxAuthorizationInfoLoaded) AuxAuthorizationInfo(state.account, state.applicationInfo) else state) {
            output { showEffect(AuxTokenIssueFailed(action.failure)) }
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    private fun issue(issuing: AuxAuthorizationInfoLoaded, action: IssueAuxToken) = Out<AuxAuthorizationInfoState, AuxTokenAction>(issuing) {
        input { showState(this.state) }
        input {
            repository.issue(action.token, action.scopes, action.authCenterClientId).fold(
                { AuxTokenIssuedResult(it) },
                { AuxTokenIssueFailedResult(it.asFailure()) }
            )
        }
    }
}

package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.qrAuth.info.Accept
import ru.evtatia.sdk.auth.qrAuth.info.AcceptFailure
import ru.evtatia.sdk.auth.qrAuth.info.AcceptSuccess
import ru.evtatia.sdk.auth.qrAuth.info.CloseClick
import ru.evtatia.sdk.auth.qrAuth.info.CloseScreen
import ru.evtatia.sdk.auth.qrAuth.info.Content
import ru.evtatia.sdk.auth.qrAuth.info.ErrorAccept
import ru.evtatia.sdk.auth.qrAuth.info.ErrorInfo
import ru.evtatia.sdk.auth.qrAuth.info.LoadInfo
import ru.evtatia.sdk.auth.qrAuth.info.LoadInfoFailure
import ru.evtatia.sdk.auth.qrAuth.info.LoadInfoSuccess
import ru.evtatia.sdk.auth.qrAuth.info.Loading
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.auth.qrAuth.info.RefreshClick
import ru.evtatia.sdk.auth.qrAuth.info.ShowFailureScreen
import ru.evtatia.sdk.auth.qrAuth.info.ShowSuccessScreen
import ru.evtatia.sdk.auth.qrAuth.info.closesRequest
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The QR request's rules: reading shows the request (or an error to refresh from); confirming sends
 * the answer and opens the success screen; closing declines. A request that expired or was
 * already answered opens the failure screen.
 */
internal class QrAuthInfoBusinessLogic(
    private val processId: String,
    private val showState: suspend (QrAuthInfoEffect) -> QrAuthInfoState,
    private val showEffect: suspend (QrAuthInfoAction) -> Unit,
    private val source: suspend () -> QrAuthInfoState,
    private val api: QrInfoApi,
) : (QrAuthInfoEffect, QrAuthInfoState) -> Out<QrAuthInfoEffect, QrAuthInfoState> {

    override fun invoke(state: QrAuthInfoEffect, action: QrAuthInfoState): Out<QrAuthInfoEffect, QrAuthInfoState> = when (action) {
        is LoadInfo -> load(action.processId)
        RefreshClick -> load(processId)
        is LoadInfoSuccess -> Out(Content(action.info)) { input { showState(this.state) } }
        is LoadInfoFailure -> if (action.failure.closesRequest()) failed(state, action.failure) else Out(ErrorInfo(action.failure)) {
            input { showState(this.state) }
        }
        is Accept -> if (state is Content || state is ErrorAccept) Out<QrAuthInfoEffect, QrAuthInfoState>(Loading) {
            input { showState(this.state) }
            input { api.accept(action.processId).fold({ AcceptSuccess }, { AcceptFailure(it.asFailure()) }) }
        } else Out.skip(state, source)
        AcceptSuccess -> Out(state) {
            output { showEffect(ShowSuccessScreen.INSTANCE) }
            input { showState(this.state) }
        }
        is AcceptFailure -> if (action.failure.closesRequest()) failed(state, action.failure) else Out(ErrorAccept(action.failure)) {
            input { showState(this.state) }
        }
        CloseClick -> Out(state) {
            output { showEffect(CloseScreen.INSTANCE) }
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    private fun load(processId: String) = Out<QrAuthInfoEffect, QrAuthInfoState>(Loading) {
        input { showState(this.state) }
        input { api.info(processId).fold({ LoadInfoSuccess(it) }, { LoadInfoFailure(it.asFailure()) }) }
    }

    private fun failed(state: QrAuthInfoEffect, failure: Failure) = Out<QrAuthInfoEffect, QrAuthInfoState>(state) {
        output { showEffect(ShowFailureScreen(failure)) }
        input { showState(this.state) }
    }
}

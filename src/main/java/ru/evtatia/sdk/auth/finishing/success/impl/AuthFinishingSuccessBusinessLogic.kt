package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.Content
import ru.evtatia.sdk.auth.finishing.success.ErrorAccount
import ru.evtatia.sdk.auth.finishing.success.ErrorAcquire
import ru.evtatia.sdk.auth.finishing.success.FailAccount
import ru.evtatia.sdk.auth.finishing.success.FailAcquire
import ru.evtatia.sdk.auth.finishing.success.Finish
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel
import ru.evtatia.sdk.auth.finishing.success.LoadAccount
import ru.evtatia.sdk.auth.finishing.success.LoadAcquire
import ru.evtatia.sdk.auth.finishing.success.LoadAppInfo
import ru.evtatia.sdk.auth.finishing.success.NextRegistrationStep
import ru.evtatia.sdk.auth.finishing.success.NextStep
import ru.evtatia.sdk.auth.finishing.success.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.finishing.success.ShowNextStep
import ru.evtatia.sdk.auth.finishing.success.SuccessAccount
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The finishing-success screen's rules: a finished process's token is acquired ([LoadAcquire]),
 * then its account loaded ([LoadAccount], also straight from a token the route carries); the
 * account hands the token on ([Finish]). A process error or a failure of either request is shown
 * with a retry ([ErrorAcquire], [ErrorAccount]); an application to sign in to is shown first
 * ([LoadAppInfo]); a next step the acquiring answers with (accepting the terms) is handed on.
 */
internal class AuthFinishingSuccessBusinessLogic(
    private val showState: suspend (AuthFinishingSuccess.State) -> FinishingSuccessModel,
    private val showEffect: suspend (FinishingState) -> Unit,
    private val source: suspend () -> FinishingSuccessModel,
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?,
) : (AuthFinishingSuccess.State, FinishingSuccessModel) -> Out<AuthFinishingSuccess.State, FinishingSuccessModel> {

    override fun invoke(
        state: AuthFinishingSuccess.State,
        action: FinishingSuccessModel,
    ): Out<AuthFinishingSuccess.State, FinishingSuccessModel> = when (action) {
        is LoadAppInfo -> show(Content(action.applicationInfo))
        is LoadAcquire -> request {
            analyticsLogger?.log("acquire")
            interactor.acquire(action.processId).fold(
                { response ->
                    val token = response.accessToken
                    when {
                        token != null -> LoadAccount(action.processType, token, null)
                        response.process != null -> NextStep(response.process)
                        else -> FailAcquire(FeatureFailure(requireNotNull(response.error)))
                    }
                },
                { FailAcquire(it.asFailure()) },
            )
        }
        is LoadAccount -> request {
            interactor.account(action.initialToken).fold(
                { SuccessAccount(action.processType, action.initialToken, it, action.afterSilentBind) },
                { FailAccount(action.processType, action.initialToken, it.asFailure()) },
            )
        }
        is SuccessAccount -> effect(state, Finish(action.accessToken, action.userAccount))
        is FailAcquire -> show(ErrorAcquire(action.failure))
        is FailAccount -> show(ErrorAccount(action.accessToken, action.failure))
        is NextStep -> effect(state, ShowNextStep(action.process))
        is NextRegistrationStep -> effect(state, ShowNextRegistrationStep(action.process))
        else -> Out.skip(state, source)
    }

    private fun request(call: suspend () -> FinishingSuccessModel) =
        Out<AuthFinishingSuccess.State, FinishingSuccessModel>(AuthFinishingSuccess.State.Progress) {
            input { showState(this.state) }
            input { call() }
        }

    private fun show(state: AuthFinishingSuccess.State) = Out<AuthFinishingSuccess.State, FinishingSuccessModel>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: AuthFinishingSuccess.State, effect: FinishingState) =
        Out<AuthFinishingSuccess.State, FinishingSuccessModel>(state) {
            output { showEffect(effect) }
            input { showState(this.state) }
        }
}

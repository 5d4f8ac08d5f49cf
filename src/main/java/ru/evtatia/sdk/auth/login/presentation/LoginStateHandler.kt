/*
 * Turns each login state into UI flag changes, navigation or a message. A failure clears the
 * loading flag, hides progress and sends an alert built from the failure through the message
 * channel. Success forwards the login process to the router, loading sets the loading flag, and
 * cancel asks the router to cancel. Before navigating on success, a phone confirmation stores its
 * phone in the shared result data, and an email confirmation is replaced by a copy whose track id
 * is the token.
 */
package ru.evtatia.sdk.auth.login.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.login.LoginCancelState
import ru.evtatia.sdk.auth.login.LoginFailureState
import ru.evtatia.sdk.auth.login.LoginLoadingState
import ru.evtatia.sdk.auth.login.LoginState
import ru.evtatia.sdk.auth.login.LoginSuccessState
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Suppress("LongParameterList")
internal suspend fun LoginStateHandler(
    effect: LoginState,
    router: AuthRouter,
    loginEnter: AuthRoute.LoginEnter,
    authLibConfig: Config,
    onFlowFinished: () -> Unit,
    messageChannel: Channel<Notice>,
    errorMessageProvider: ErrorMessageProvider,
    context: Context,
    isShowProgress: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    resultData: ResultData,
) {
    when (effect) {
        is LoginFailureState -> {
            // isLoading and isShowProgress are separate flags. This clears the first, and
            // handleFailure clears the second.
            isLoading.value = false
            handleFailure(
                authLibConfig,
                onFlowFinished,
                messageChannel,
                errorMessageProvider,
                context,
                isShowProgress,
                effect.failure,
            )
        }

        is LoginSuccessState -> {
            // This is var because the email branch swaps in a copy, and the router must receive
            // that adjusted process.
            var process = effect.loginProcess
            val token = effect.token
            // The when is used as a statement, so process types other than phone or email
            // confirmation pass to the router unchanged.
            when (process) {
                is LoginProcessConfirmPhone -> resultData.phone = process.phone
                is LoginProcessConfirmEmail -> process = process.copy(
                    trackId = token
                )
            }

            router.openProcess(process, loginEnter)
        }

        is LoginLoadingState -> {
            isLoading.value = true
        }

        is LoginCancelState -> router.cancel()
    }
}

/** A failed step: progress ends and the failure is shown. */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
private suspend fun handleFailure(
    authLibConfig: Config,
    onFlowFinished: () -> Unit,
    messageChannel: Channel<Notice>,
    errorMessageProvider: ErrorMessageProvider,
    context: Context,
    isShowProgress: MutableState<Boolean>,
    failure: Failure,
) {
    // Progress is hidden before the alert is sent, so the message never appears over a spinner.
    isShowProgress.value = false
    // The alert text is whatever the error message provider produces for this particular failure.
    messageChannel.sendAlert(errorMessageProvider.failureMessage(failure))
}

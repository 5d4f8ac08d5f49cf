/*
 * Connects a password-entry runtime view model to its Compose screen. Model states become screen
 * content, effects lead to alerts, navigation, an email client or the expiration dialog, and
 * screen callbacks become model actions. All alerts go through one remembered Notice channel,
 * which the screen and openEmailClient also receive. The expiration dialog stays open from a
 * ShowNotice effect until the dialog's own dismiss callback clears the flag.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.password.enter.CheckExpiration
import ru.evtatia.sdk.auth.password.enter.Content as EnterContent
import ru.evtatia.sdk.auth.password.enter.PasswordChanged
import ru.evtatia.sdk.auth.password.enter.PasswordEnterAction
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect
import ru.evtatia.sdk.auth.password.enter.PasswordEnterProcess
import ru.evtatia.sdk.auth.password.enter.Progress
import ru.evtatia.sdk.auth.password.enter.ContactSupport
import ru.evtatia.sdk.auth.password.enter.RestartProcess
import ru.evtatia.sdk.auth.password.enter.Retry
import ru.evtatia.sdk.auth.password.enter.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.password.enter.ShowFailure
import ru.evtatia.sdk.auth.password.enter.ShowNextStep
import ru.evtatia.sdk.auth.password.enter.ShowNotice
import ru.evtatia.sdk.auth.password.enter.ResetProcess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.openEmailClient
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun PasswordEnterController(
    model: RuntimeViewModel<PasswordEnterEffect, PasswordEnterAction, PasswordEnterProcess>,
    enter: AuthRoute.PasswordEnter,
    config: Config,
    showBackButton: Boolean,
    errorMessageProvider: ErrorMessageProvider,
    router: AuthRouter,
) {
    val context = LocalContext.current
    // Channel() with no capacity is a rendezvous channel, so each send suspends until the other
    // side takes the notice. remember keeps the same channel across recompositions.
    val channel: Channel<Notice> = remember {
        Channel()
    }
    // Controls visibility of the expiration dialog
    val noticeFlag = rememberSaveable { mutableStateOf(false) }
    // ShowNotice does not send a notice; it only opens the dialog through the flag. ContactSupport
    // does nothing when config.supportEmail is null.
    model.effects.observe { effect ->
        when (effect) {
            is ShowFailure -> channel.send(Notice.alert(errorMessageProvider.failureMessage(effect.failure)))
            is ShowNotice -> noticeFlag.value = true
            is ContactSupport -> config.supportEmail?.let { openEmailClient(context, it, channel) }
            is ShowNextStep -> router.navigateToNextStep(effect.process, enter)
            is ResetProcess -> router.resetProcess()
        }
    }
    // Any exception from the model is shown as the generic auth_default_error alert, whatever its
    // cause.
    model.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
    // Until the first state arrives, the screen gets Content(true, "", null), which shows progress
    // with an empty password. Progress keeps the typed password but clears the error. Any other
    // effect type resets the screen to empty content without progress.
    PasswordEnterScreen(
        state = model.states.observeFlowAsUiState(
            Content(true, "", null),
            mapper = { effect: PasswordEnterEffect ->
                when (effect) {
                    is EnterContent -> Content(
                        isProgress = false, password = effect.password, error = effect.error
                    )

                    is Progress -> Content(
                        isProgress = true, password = effect.password, error = null
                    )

                    else -> Content(false, "", null)
                }
            }).value,
        channel = channel,
        config = config.remoteConfig,
        showBackButton = showBackButton,
        processType = enter.processType,
        productType = config.productType,
        account = enter.account,
        showServices = config.showServices,
        errorMessageProvider = errorMessageProvider,
        onNavigationClick = router::back,
        onForgotPassword = {
            model.handleAction(Retry(enter.processId))
        },
        onPasswordChanged = { value ->

            model.handleAction(PasswordChanged(value))
        },
        onSubmit = { value ->
            model.handleAction(
                CheckExpiration(
                    password = value,
                    processId = enter.processId,
                    expireAt = org.threeten.bp.OffsetDateTime.parse(enter.expireAt.value.toString()),
                    processType = enter.processType
                )
            )
        }
    )
    // rememberSaveable keeps this flag through saved-state restoration, so an open dialog
    // reappears after, for example, a rotation.
    if (noticeFlag.value) {
        ExpireDialogKt.ExpireDialog(
            errorMessageProvider,
            enter.processType,
            {
                // The first callback restarts the whole process. It does not close the dialog
                // itself.
                model.handleAction(RestartProcess)
            },
            {
                // The second callback only hides the dialog. A later ShowNotice effect can open it
                // again.
                noticeFlag.value = false
            },
            currentComposer, 0,
        )
    }
    // The key is a constant, so the analytics action is sent once when the controller enters
    // composition and not on recompositions.
    LaunchedEffect(null) {
        model.handleAction(SendAnalyticsForScreen(enter.processType))
    }
}

/*
 * Compose controller for the login-entry step that connects a RuntimeViewModel to LoginScreen and
 * turns the model's one-off effects into navigation, alerts, dialogs and a wait sheet. Model
 * states flow one way into a LoginUiState, and user input flows back as SubmitLoginAction,
 * ConfirmAuthAction or LoginActionBack. Effects go through handleStateAction, which picks between
 * AuthRouter calls, onFailure and changes to the remembered Compose states. Those states are the
 * wait-sheet data, the expire-dialog flag, the recovery-dialog flag and the loading flag, and the
 * composables at the end of LoginEnterController read them. Every alert, whatever its source, goes
 * through one shared Notice channel that LoginScreen consumes.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.login.ConfirmAuthAction
import ru.evtatia.sdk.auth.login.LoginAction
import ru.evtatia.sdk.auth.login.LoginActionBack
import ru.evtatia.sdk.auth.login.LoginEnterEffect
import ru.evtatia.sdk.auth.login.LoginEnterEffectBack
import ru.evtatia.sdk.auth.login.LoginEnterEffectCaptchaNeeded
import ru.evtatia.sdk.auth.login.LoginEnterEffectConfirmed
import ru.evtatia.sdk.auth.login.LoginEnterEffectFailure
import ru.evtatia.sdk.auth.login.LoginEnterEffectUnlockAccounts
import ru.evtatia.sdk.auth.login.LoginScreenState
import ru.evtatia.sdk.auth.login.LoginScreenStateAlternate
import ru.evtatia.sdk.auth.login.LoginScreenStateDefault
import ru.evtatia.sdk.auth.login.LoginState as LoginStepState
import ru.evtatia.sdk.auth.login.SubmitLoginAction
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.auth.utils.sendFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Holds no screen data of its own; it only keeps the UI-side flags and channels, so the login data
 * itself lives in the model and the route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LoginEnterController(
    model: RuntimeViewModel<LoginScreenState, LoginAction, LoginEnterEffect>,
    enterRoute: AuthRoute.LoginEnter,
    schemeParameters: ResultData,
    authConfig: Config,
    errorMessageProvider: ErrorMessageProvider,
    authRouter: AuthRouter,
    onPasswordRecoveryNeeded: () -> Unit,
) {
    val context = LocalContext.current
    // One channel carries alerts from effects, from model exceptions, from LoginScreen and from the
    // wait sheet. With default capacity a send suspends until the screen receives it.
    val userMessageChannel = remember { Channel<Notice>() }
    val coroutineScope = rememberCoroutineScope()
    // Non-null data means the confirmation sheet is visible. It is set by a
    // LoginEnterEffectCaptchaNeeded effect and set back to null only from the sheet's onNext.
    val waitConfirmState = remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }

    val sheetState = rememberModalBottomSheetState()
    // Saveable, so an open expire dialog stays open after the activity is recreated. sendFailure
    // raises it through onTimeoutFailure, and it is lowered by the dialog's dismiss lambda.
    val isPasswordErrorDialogShown = rememberSaveable { createFlagState() }
    // Starts from the route's passwordRecoverySuccess, so the success dialog appears once on
    // arrival. Saving the flag keeps a dialog that was already dismissed from coming back after
    // recreation.
    val isPasswordRecoveryDialog = rememberSaveable { createPasswordRecoveryState(enterRoute) }
    // Plain remember, not saveable, so after recreation loading restarts as false. It is handed to
    // LoginStateHandler, which is the only code here that receives it.
    val isLoading = remember { mutableStateOf(false) }

    // Each effect is handled inside a suspend call, so handling an effect that sends an alert
    // finishes only after the alert has been taken from the channel.
    model.effects.observe { effect ->
        handleStateAction(
            action = effect,
            authRouter = authRouter,
            data = enterRoute,
            conf = authConfig,
            onDialogNeeded = onPasswordRecoveryNeeded,
            confirmChannel = userMessageChannel,
            errorMessageProvider = errorMessageProvider,
            context = context,
            showCaptcha = waitConfirmState::showWaitConfirm,
            expireDialogState = isPasswordErrorDialogShown,
            paymentData = schemeParameters,
            isLoading = isLoading
        )
    }

    // Errors raised by the model become notices on the same channel as effect alerts, so the user
    // sees both kinds the same way.
    model.exceptions.observe { item -> NoticeErrorAction(userMessageChannel, context, item) }

    // Until the model emits its first state the screen shows InitialUiState; after that each state
    // passes through toUiState.
    val state = model.states
        .observeFlowAsUiState(InitialUiState) { it.toUiState() }
        .value

    val onBack: () -> Unit = authRouter::back
    val onSubmit = { value: String -> model.handleAction(SubmitLoginAction(value)) }
    // Confirms against the process id and expiry time of the route the screen was opened with, not
    // against any later model state.
    val onPasswordRecovery = {
        model.handleAction(ConfirmAuthAction(
            enterRoute.processId,
            enterRoute.expireAt.value
        ))
    }

    LoginScreen(
        state = state,
        userMessageChannel = userMessageChannel,
        onSubmit = onSubmit,
        onBack = onBack,
        onPasswordRecovery = onPasswordRecovery
    )

    waitConfirmState.value?.let {
        // onNext first dismisses the sheet through sheetState; the data is cleared only in the
        // dismiss callback, and clearing it removes the sheet from composition.
        WaitConfirmationBottomSheet(
            data = it,
            state = sheetState,
            channel = userMessageChannel,
            onNext = { sheetState.dismiss(coroutineScope) { waitConfirmState.clearWaitConfirmState() } },
        )
    }

    if (isPasswordErrorDialogShown.value) {
        // Confirming leaves the step through LoginActionBack, while dismissing only lowers the
        // flag and keeps the user on the login screen.
        ExpireDialogKt.ExpireDialog(
            errorMessageProvider,
            enterRoute.processType,
            { model.handleAction(LoginActionBack) },
            { isPasswordErrorDialogShown.value = false },
            currentComposer, 0,
        )
    }

    if (isPasswordRecoveryDialog.value) {
        // Close sends LoginActionBack; the other lambda only clears the flag, so the user stays on
        // this screen.
        PasswordRecoverySuccessDialog(onClose = { model.handleAction(LoginActionBack) }) { isPasswordRecoveryDialog.value = false }
    }
}

/** Re-runs the recovery success dialog for the dialogs' shared restart lambda (`DialogContentLambda` case 0). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PasswordRecoverySuccessDialogRecompose(onClose: () -> Unit, onResetPinCode: () -> Unit, changed: Int): Any {
    // Ignores changed and returns Unit, so callers of the dialogs' restart lambda get a value
    // back.
    PasswordRecoverySuccessDialog(onClose, onResetPinCode)
    return Unit
}

@Composable
private fun PasswordRecoverySuccessDialog(
    onClose: () -> Unit,
    onResetPinCode: () -> Unit,
) {
    // Both the positive button and a dismiss request call onResetPinCode; only the negative action
    // calls onClose.
    YmAlertDialog(
        title = stringResource(id = R.string.auth_password_recovery_success_dialog_title),
        text = stringResource(id = R.string.auth_password_recovery_success_dialog_description),
        actionPositiveText = stringResource(id = R.string.auth_password_recovery_success_dialog_action),
        onPositiveClick = onResetPinCode,
        onNegativeClick = onClose,
        onDismissRequest = onResetPinCode
    )
}

/**
 * Maps each LoginEnterEffect subtype to exactly one reaction, and suspends only where a reaction
 * sends to the channel or navigates.
 */
private suspend fun handleStateAction(
    action: LoginEnterEffect,
    authRouter: AuthRouter,
    data: AuthRoute.LoginEnter,
    conf: Config,
    onDialogNeeded: () -> Unit,
    confirmChannel: Channel<Notice>,
    errorMessageProvider: ErrorMessageProvider,
    context: Context,
    showCaptcha: (OffsetDateTime) -> Unit,
    expireDialogState: MutableState<Boolean>,
    paymentData: ResultData,
    isLoading: MutableState<Boolean>,
) {
    when (action) {
        // A step's result: the next step, progress, a failure or leaving.
        is LoginStepState -> LoginStateHandler(
            action, authRouter, data, conf, authRouter::cancel, confirmChannel, errorMessageProvider, context,
            isLoading, isLoading, paymentData
        )
        is LoginEnterEffectBack -> when {
            // Back data supplied by the effect takes priority. Without it, a Canceled event
            // carrying this process id goes back if there is somewhere to return to; otherwise the
            // whole auth flow is cancelled.
            action.data != null -> authRouter.back(
                action.data
            )
            authRouter.isBackExists -> authRouter.back(
                BackEventData.Canceled(
                    data.processId
                )
            )
            else -> authRouter.cancel()
        }
        is LoginEnterEffectFailure -> onFailure(
            action.failure,
            conf,
            context,
            confirmChannel,
            errorMessageProvider,
            onDialogNeeded,
            expireDialogState
        )
        is LoginEnterEffectUnlockAccounts -> authRouter.navigateTo(
            from = data,
            to = AuthRoute.UnlockAccounts(
                authProcessId = data.processId,
                preloadedPhone = action.phone,
                availableAccounts = action.availableAccounts
            )
        )
        is LoginEnterEffectCaptchaNeeded -> showCaptcha(action.confirmTime)
        is LoginEnterEffectConfirmed -> {
            // The Captcha route gets a start flow built from the confirmed accounts and phone,
            // with tmxSessionIdSentNeeded fixed at false. The fingerprint, scheme and process-type
            // values are copied from the current route.
            authRouter.navigateTo(
                data,
                AuthRoute.Captcha(
                    authProcessId = action.processId,
                    startFlow = AccountSelectionStringProcessor(
                        processId = action.processId,
                        profiles = action.accounts,
                        preloadedPhone = action.phone,
                        fingerprintParams = data.fingerprintParams,
                        schemeParams = paymentData,
                        tmxSessionIdSentNeeded = false
                    ).finish(),
                    fingerprintParams = data.fingerprintParams,
                    schemeParams = paymentData,
                    processType = data.processType
                )
            )
        }
    }
}

/**
 * Checks in a fixed order: illegal-parameter failures first, then account-not-found when auto
 * enrollment is on, then all other failures.
 */
private suspend fun onFailure(
    item: Failure,
    conf: Config,
    context: Context,
    confirmChannel: Channel<Notice>,
    errorMessageProvider: ErrorMessageProvider,
    onDialogNeeded: () -> Unit,
    expireDialogState: MutableState<Boolean>
) {
    if (item is IllegalParametersFailure) {
        // Alerts only when "value" is among the parameter names. Any other illegal-parameter
        // failure, including one with null names, is dropped silently.
        if (item.parameterNames?.firstOrNull { it == "value" } != null) {
            val alert =
                context.getString(R.string.auth_login_illegal_value_error)
            confirmChannel.sendAlert(alert)
        }
    } else if (conf.enableAutoEnrollment && item is FeatureFailure && item.error is ErrorAccountNotFound) {
        // With auto enrollment on, an unknown account opens the caller's password-recovery flow
        // instead of showing an error.
        onDialogNeeded()
    } else {
        confirmChannel.sendFailure(
            failure = item,
            errorMessageProvider = errorMessageProvider,
            // an expired process is reported through the expire dialog
            onTimeoutFailure = { expireDialogState.value = true }
        )
    }
}

/**
 * Each call replaces the data, so a second captcha effect re-shows the sheet with the newer
 * confirmation time.
 */
private fun MutableState<WaitConfirmationBottomSheetData?>.showWaitConfirm(confirmTime: OffsetDateTime) {
    value = WaitConfirmationBottomSheetData(confirmTime)
}

private fun MutableState<WaitConfirmationBottomSheetData?>.clearWaitConfirmState() {
    value = null
}

/**
 * Both variants keep canSubmit; they differ only in showRecoverPassword, which is true for the
 * alternate state.
 */
private fun LoginScreenState.toUiState(): LoginUiState = when (this) {
    is LoginScreenStateDefault -> LoginState(
        canSubmit = canSubmit,
        showRecoverPassword = false
    )
    is LoginScreenStateAlternate -> LoginState(
        canSubmit = canSubmit,
        showRecoverPassword = true
    )
}

private fun createFlagState(): MutableState<Boolean> {
    return mutableStateOf(false)
}
private fun createPasswordRecoveryState(enterRoute: AuthRoute.LoginEnter): MutableState<Boolean> {
    return mutableStateOf(enterRoute.passwordRecoverySuccess)
}

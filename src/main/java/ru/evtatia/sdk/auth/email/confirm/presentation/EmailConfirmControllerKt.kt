/*
 * Connects the email-confirmation screen to its view model. User gestures become actions sent
 * through model.handleAction, and the model's effects, exceptions and states come back to the
 * screen. Effects go to EmailConfirmEffectHandler. It shares the notice channel, the wait-sheet
 * data and the expiration-dialog flag with this composable, so changing those states shows the
 * dialog or the sheet. Model states are mapped to UI state by toUiState, starting from Loading. An
 * expiration check runs when the controller first enters composition and again on each resend.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.confirm.BackAction
import ru.evtatia.sdk.auth.email.confirm.CheckExpiration
import ru.evtatia.sdk.auth.email.confirm.CodeChanged
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmAction
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmEvent
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmViewState
import ru.evtatia.sdk.auth.email.confirm.Forgot
import ru.evtatia.sdk.auth.email.confirm.Invalid
import ru.evtatia.sdk.auth.email.confirm.OffersChecked
import ru.evtatia.sdk.auth.email.confirm.Progress
import ru.evtatia.sdk.auth.email.confirm.Retry
import ru.evtatia.sdk.auth.email.confirm.SendAction
import ru.evtatia.sdk.auth.email.confirm.ShowHelp
import ru.evtatia.sdk.auth.email.confirm.Valid
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Resend sends CheckExpiration with the route's process type, id and expiry, the same action the
 * initial LaunchedEffect sends.
 */
internal fun handleResend(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>, confirm: AuthRoute.EmailConfirm) {
    model.handleAction(CheckExpiration(confirm.processType, confirm.processId, confirm.expireAt.value.toThreeTen()))
}

internal fun handleChangeEmail(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>, confirm: AuthRoute.EmailConfirm) {
    model.handleAction(Forgot(confirm.processType, confirm.processId))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailConfirmController(
    model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>,
    confirm: AuthRoute.EmailConfirm,
    data: ResultData,
    config: RemoteConfig?,
    errorMessageProvider: ErrorMessageProvider,
    productType: Config.ProductType,
    router: AuthRouter,
    navigator: () -> Unit
) {

    // The context is used only by the exception notice sender below.
    val context = LocalContext.current

    // Remembered, so the effect handler, the exception sender, the screen and the wait sheet all
    // share one channel across recompositions. A default Channel is rendezvous: send suspends until
    // the screen receives.
    val noticeService = remember {
        Channel<Notice>()
    }

    val coroutineScope = rememberCoroutineScope()
    // Holds the wait-confirmation sheet's data: null keeps the sheet out of composition, and a
    // non-null value shows it with that data.
    val uiState: MutableState<WaitConfirmationBottomSheetData?> = remember {
        mutableStateOf(null)
    }

    val sheetState = rememberModalBottomSheetState()

    // rememberSaveable keeps the dialog flag across configuration changes, while the
    // plain-remembered sheet data above is lost then.
    val isExpirationDialogVisible = rememberSaveable { run { mutableStateOf(false) } }

    // A new handler is built on every recomposition and only its invoke is passed on. It gets
    // uiState and isExpirationDialogVisible, the same states that control the sheet and dialog
    // further down.
    model.effects.observe(EmailConfirmEffectHandler(
        noticeService,
        errorMessageProvider,
        data,
        router,
        confirm,
        navigator,
        uiState,
        isExpirationDialogVisible,
    )::invoke)

    // Model exceptions get a sender bound to the shared notice channel and the current context.
    model.exceptions.observe(
        DefaultErrorNoticeSender(
            channel = noticeService,
            context = context,
        )
    )

    // Loading is the UI state until the first model state arrives. Each later state is mapped with
    // the route's email, code length and resend times.
    val modelState = model.states.observeFlowAsUiState<EmailConfirmViewState, EmailConfirmUiState>(
        Loading
    ) {
        it.toUiState(errorMessageProvider, confirm)
    }.value

    val isCurrentUserAccountEmail = confirm.isCurrentUserAccountEmail
    val processType = confirm.processType

    EmailConfirmScreen(
        modelState,
        noticeService,
        isCurrentUserAccountEmail,
        config,
        processType,
        productType,
        { model.handleAction(ShowHelp.INSTANCE) },
        { code -> handleCodeEntered(model, confirm, code) },
        { isChecked -> handleToggle(model, isChecked) },
        { handleResend(model, confirm) },
        { handleChangeEmail(model, confirm) },
        { handleSend(model) },
        { handleConfirm(model, confirm) },
        router::back
    )
    // The dialog's first callback sends BackAction to the model, and the second only clears the
    // flag so the dialog disappears.
    if (isExpirationDialogVisible.value) {
        ExpireDialogKt.ExpireDialog(
            errorMessageProvider,
            confirm.processType,
            { model.handleAction(BackAction) },
            {
                isExpirationDialogVisible.value = false
            },
            currentComposer, 0,
        )
    }

    // onNext animates the sheet closed first and only then clears uiState. This removes the sheet
    // from composition after the dismissal.
    if (uiState.value != null) {
        WaitConfirmationBottomSheet(
            data = uiState.value!!,
            state = sheetState,
            channel = noticeService,
            onNext = {
                sheetState.dismiss(coroutineScope) { uiState.value = null }
            },
        )
    }


    // With a Unit key this runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.handleAction(CheckExpiration(confirm.processType, confirm.processId, confirm.expireAt.value.toThreeTen()))
    }
}

/**
 * toString gives the ISO-8601 text with its offset, and the backport parses that text back, so
 * both the local time and the offset carry over.
 */
private fun java.time.OffsetDateTime.toThreeTen(): org.threeten.bp.OffsetDateTime = org.threeten.bp.OffsetDateTime.parse(toString())

/**
 * The confirm callback sends Retry with the process type and id. The typed code itself reaches the
 * model through CodeChanged.
 */
private fun handleConfirm(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>, confirm: AuthRoute.EmailConfirm) {
    model.handleAction(Retry(confirm.processType, confirm.processId))
}

private fun handleToggle(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>, value: Boolean) {
    model.handleAction(OffersChecked(value))
}

private fun handleSend(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>) {
    model.handleAction(SendAction)
}

/**
 * secretLength travels with every code change, and the same route value becomes codeLength in the
 * UI state.
 */
private fun handleCodeEntered(model: RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>, confirm: AuthRoute.EmailConfirm, code: String) {
    model.handleAction(
        CodeChanged(code, confirm.secretLength)
    )
}

private fun EmailConfirmViewState.toUiState(
    errorMessageProvider: ErrorMessageProvider,
    confirm: AuthRoute.EmailConfirm,
): EmailConfirmUiState {
    // Valid enables Next. Invalid disables it. Progress disables it, shows loading and drops any
    // error. All three branches show the next resend time: the route's nextResendFrom, else its
    // expireAt.
    val nextAvailableFrom = (confirm.nextResendFrom ?: confirm.expireAt).value.toThreeTen()
    // Any state other than Valid, Invalid or Progress maps back to Loading, the same value shown
    // before the first state.
    return when (this) {
        is Valid ->
            Content(
                confirmCode = code,
                email = confirm.email,
                nextAvailableFrom = nextAvailableFrom,
                isConfirmEnabled = true,
                isProgress = false,
                offersIsChecked = offersIsChecked,
                failure = this.error?.let {
                    errorMessageProvider.failureMessage(it.toFailure())
                },
                codeLength = confirm.secretLength
            )
        is Invalid ->
            Content(
                confirmCode = code,
                email = confirm.email,
                nextAvailableFrom = nextAvailableFrom,
                isConfirmEnabled = false,
                isProgress = false,
                offersIsChecked = offersIsChecked,
                failure = this.error?.let {
                    errorMessageProvider.failureMessage(it.toFailure())
                },
                codeLength = confirm.secretLength
            )
        is Progress ->
            Content(
                confirmCode = code,
                email = confirm.email,
                nextAvailableFrom = nextAvailableFrom,
                isConfirmEnabled = false,
                isProgress = true,
                offersIsChecked = offersIsChecked,
                failure = null,
                codeLength = confirm.secretLength
            )
        else -> Loading
    }
}

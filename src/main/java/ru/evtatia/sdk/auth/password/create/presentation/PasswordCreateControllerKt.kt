/*
 * Binds a password-creation RuntimeViewModel to its Compose screen. Effects and exceptions arrive
 * through observe. LoadingAction raises a saveable dialog flag. Failures and exceptions become
 * error notices sent into a channel that the PasswordCreate screen receives from. Every other
 * effect goes to EffectHandler along with the same channel, flag and router. States are mapped by
 * toUiState into PasswordCreateContent and rendered. Each user callback becomes one
 * PasswordCreateEvent through the handleAction wrappers below. On entering composition, one
 * ValidateBeforeSubmit is dispatched with the route's process data.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.password.create.CloseScreen
import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.DisplayPassword
import ru.evtatia.sdk.auth.password.create.FirstPasswordChanged
import ru.evtatia.sdk.auth.password.create.OffersChecked
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateState
import ru.evtatia.sdk.auth.password.create.Content
import ru.evtatia.sdk.auth.password.create.Progress
import ru.evtatia.sdk.auth.password.create.LoadingAction
import ru.evtatia.sdk.auth.password.create.ShowFailure
import ru.evtatia.sdk.auth.password.create.SecondPasswordChanged
import ru.evtatia.sdk.auth.password.create.SetGeneratedPassword
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun PasswordCreateController(
    model: RuntimeViewModel<PasswordCreateState, PasswordCreateEvent, PasswordCreateEffect>,
    create: AuthRoute.PasswordCreate,
    data: ResultData,
    config: RemoteConfig?,
    type: Config.ProductType,
    errorMessageProvider: ErrorMessageProvider,
    router: AuthRouter,
) {

    // The context is read here so that exception notices can resolve the default error string, and
    // EffectHandler receives the same context.
    val context = LocalContext.current
    // The flag survives recomposition and saved-state restoration. It is set here by LoadingAction
    // and cleared by the dialog's dismiss callback, and EffectHandler also receives it.
    val showExpireDialog = rememberSaveable { createBooleanState() }
    // A default Channel has no buffer, so each send from the observers suspends until the screen
    // receives that notice. remember keeps one channel across recompositions.
    val noticeChannel = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is LoadingAction -> showExpireDialog.value = true
            is ShowFailure -> noticeChannel.send(
                Notice.error(errorMessageProvider.failureMessage(effect.failure))
            )
            // The rest (leaving, process errors, the next step with the offers choice) as the
            // effect handler does them.
            else -> EffectHandler(effect, noticeChannel, errorMessageProvider, router, showExpireDialog, context, data, create)
        }
    }
    // Any exception from the model is shown as the generic auth_default_error text rather than its
    // own message.
    model.exceptions.observe {
        noticeChannel.send(Notice.error(context.getString(R.string.auth_default_error)))
    }
    // Until the first state arrives, the screen renders a default PasswordCreateContent. Each
    // later state is converted by toUiState before rendering.
    model.states.observeFlowAsUiState(
        PasswordCreateContent(),
        PasswordCreateState::toUiState,
    ).value.PasswordCreate(
        noticeChannel,
        create.isEmailSet,
        config,
        create.processType,
        type,
        onClose = router::cancel,
        onBack = {
            model.onBack(
                passwordProcessType = create.processType,
            )
        },
        onPasswordInput = { text ->
            model.onTextInput(text)
        },
        onConfirmInput = { text ->
            model.onConfirmInput(text)
        },
        onCheckChanged = { checked ->
            model.onCheckChanged(checked)
        },
        onResend = {
            model.onResend(
                processType = create.processType,
                processId = create.processId,
                expiresAt = create.expireAt,
            )
        },
        onPasswordGenerated = { text ->
            model.onPasswordInput(text)
        },
    )

    // The dialog stays composed while the flag is true. Dismissing it clears the flag, and its
    // other action dispatches CloseScreen through the model.
    if (showExpireDialog.value) {
        ExpireDialogKt.ExpireDialog(
            errorMessageProvider,
            create.processType,
            {
                showExpireDialog.resetState()
            },
            {
                model.onClose()
            },
            currentComposer, 0,
        )
    }

    // The key is constant, so this request runs once per entry into composition and is not
    // repeated on recomposition. It sends the same event as onResend.
    LaunchedEffect(null) {
        model.onResend(
            processType = create.processType,
            processId = create.processId,
            expiresAt = create.expireAt,
        )
    }
}

private fun createBooleanState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun MutableState<Boolean>.resetState() {
    value = false
}

private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onClose() {
    handleAction(CloseScreen)
}

/**
 * Back does not leave directly: it dispatches DisplayPassword for the route's process type and
 * lets the model decide.
 */
private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onBack(passwordProcessType: ProcessType) {
    handleAction(
        DisplayPassword(
            passwordProcessType,
        )
    )
}

private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onTextInput(
    text: String,
) {
    handleAction(
        FirstPasswordChanged(
            newPassword = text,
        ),
    )
}

private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onCheckChanged(
    state: Boolean,
) {
    handleAction(
        OffersChecked(
            state,
        ),
    )
}

private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onResend(
    processType: ProcessType,
    processId: String,
    expiresAt: WrappedOffsetDateTime?,
) {
    // A null wrapper or a null inner value gives a null expiry. Otherwise the value is rebuilt as
    // a threeten backport OffsetDateTime by parsing its string form, so that form must be accepted
    // by OffsetDateTime.parse.
    handleAction(
        ValidateBeforeSubmit(
            processType = processType,
            processId = processId,
            expiresAt = expiresAt?.value?.let { org.threeten.bp.OffsetDateTime.parse(it.toString()) },
        ),
    )
}

private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onConfirmInput(text: String) {
    handleAction(
        SecondPasswordChanged(
            newPassword = text,
        ),
    )
}

/**
 * This path carries generated passwords. It sends SetGeneratedPassword, unlike typed input, which
 * sends FirstPasswordChanged.
 */
private fun RuntimeViewModel<*, PasswordCreateEvent, *>.onPasswordInput(text: String) {
    handleAction(
        SetGeneratedPassword(
            password = text
        )
    )
}

/**
 * Content maps to a non-progress UI state carrying both passwords and all validation flags. Any
 * other state is treated as Progress: only the two passwords are kept, isProgress is true, and the
 * flags keep PasswordCreateContent's defaults.
 */
private fun PasswordCreateState.toUiState(): PasswordCreateContent =
    when (this) {
        is Content -> PasswordCreateContent(
            isProgress = false,
            firstPassword = this.firstPassword,
            secondPassword = this.secondPassword,
            isValidLetters = this.isValidLetters,
            isValidLength = this.isValidLength,
            isValidNumbersContains = this.isValidNumbersContains,
            isValidFirstPassword= this.isValidFirstPassword,
            isValidSecondPassword = this.isValidSecondPassword,
        )

        else -> PasswordCreateContent(
            isProgress = true,
            firstPassword = (this as Progress).firstPassword,
            secondPassword = this.secondPassword
        )
    }

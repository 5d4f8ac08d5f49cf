/*
 * Runs the phone-confirmation screen in Compose and links its view model to the UI. Effects go to
 * EffectHandler along with a shared notice channel, the wait-sheet data holder and the progress
 * flag. Exceptions are turned into error notices, and the state stream is mapped to a
 * PhoneConfirmState through toUiState. PhoneConfirmFlowContent draws the screen using callbacks
 * from the extension functions below, which turn taps into PhoneConfirmEvent actions. An expiry
 * dialog and a wait-confirmation bottom sheet are drawn on top while their holders are set. On
 * entry, Init is sent, and a timer waits until the route's expiry time.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.phone.confirm.CodeChanged
import ru.evtatia.sdk.auth.phone.confirm.Content
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEffect
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEvent
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmProcess
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmScreenAction
import ru.evtatia.sdk.auth.phone.confirm.Progress
import ru.evtatia.sdk.auth.phone.confirm.Retry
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PhoneConfirmController(
    viewModel: RuntimeViewModel<PhoneConfirmEffect, PhoneConfirmScreenAction, PhoneConfirmProcess>,
    author: AuthRoute.PhoneConfirm,
    resultData: ResultData,
    productType: Config.ProductType,
    phoneConfirmErrorMessageProvider: ErrorMessageProvider,
    authRouter: AuthRouter,
    onStartProcess: () -> Unit
) {
    val context = LocalContext.current

    // The channel is rendezvous, so each send suspends until some receiver takes the notice. It is
    // kept in remember so the effect handler, the error sender, the content and the sheet all
    // share one channel across recompositions.
    val noticeChannel = remember {
        Channel<Notice>(Channel.RENDEZVOUS)
    }
    val coroutineScope = rememberCoroutineScope()
    // While this is null, no sheet is drawn. Once it is set to data, WaitConfirmationBottomSheet
    // is composed below with that data until onNext clears it.
    val waitConfirmationData = remember {
        mutableStateOf<WaitConfirmationBottomSheetData?>(null)
    }
    val sheetState = rememberModalBottomSheetState()
    // rememberSaveable keeps this flag across activity recreation, so an expiry dialog that is
    // already shown stays shown. The other holders use plain remember and start empty again.
    val showExpiredDialogState = rememberSaveable {
        mutableStateOf(false)
    }
    val showProgress = remember { mutableStateOf(false) }

    viewModel.effects.observe { effect ->
        EffectHandler.handleEffect(
            action = effect,
            channel = noticeChannel,
            errorMessageProvider = phoneConfirmErrorMessageProvider,
            resultData = resultData,
            route = author,
            authRouter = authRouter,
            back = onStartProcess,
            internalState = waitConfirmationData,
            showProgress = showProgress
        )
    }

    // Every exception reported by the view model becomes a generic error notice sent through the
    // same channel as the effect-driven notices.
    viewModel.exceptions.observe {
        ErrorNoticeSender.send(
            channel = noticeChannel,
            context = context
        )
    }

    // Until the first state arrives, the UI holds PhoneConfirmInitialState, which the screen
    // content draws as an empty box.
    val state by viewModel.states.observeFlowAsUiState<PhoneConfirmEffect, PhoneConfirmState>(
        default = PhoneConfirmInitialState
    ) { effect ->
        toUiState(
            phoneConfirmErrorMessageProvider = phoneConfirmErrorMessageProvider,
            authRoute = author,
            data = effect
        )
    }

    // The arguments go in this order: state, notice channel, process type, product type, close
    // callback, back reference, submit-code callback, request-new-code callback and back callback.
    PhoneConfirmFlowContent(
        state,
        noticeChannel,
        author.processType,
        productType,
        { viewModel.onCloseClick() },
        BackReference(authRouter),
        viewModel.submitCode(author),
        viewModel.requestNewCode(author),
        { viewModel.onBackClick(author) },
        0,
    ).invoke(currentComposer, 0)

    // Tapping back in the dialog sends Back. Dismissing it only clears the flag, and the timer
    // below does not set the flag again unless expireAt changes.
    if (showExpiredDialogState.value) {
        ExpireDialogKt.ExpireDialog(
            phoneConfirmErrorMessageProvider,
            author.processType,
            { viewModel.onBackClick() },
            { showExpiredDialogState.clearValue() },
            currentComposer, 0,
        )
    }

    // onNext dismisses the sheet in coroutineScope and passes a block that sets the data back to
    // null. The sheet then leaves composition on the next pass.
    waitConfirmationData.value?.let { data ->
        WaitConfirmationBottomSheet(
            data = data,
            state = sheetState,
            channel = noticeChannel,
            onNext = { sheetState.dismiss(coroutineScope) { waitConfirmationData.clearValue() } }
        )
    }

    // Because the key is Unit, Init is sent once each time this controller enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleAction(PhoneConfirmEvent.Init(author.nextResendFrom))
    }

    // Shows the expired dialog once the confirmation code's expiry time is reached.
    LaunchedEffect(author.expireAt.value) {
        // Going through toString turns the route's wrapped value into a threeten OffsetDateTime.
        // If the expiry is 90 s away, the delay is 90000 ms. If it has already passed, the
        // duration is negative and delay returns at once. A new expireAt key cancels the old
        // timer.
        val expireAt = OffsetDateTime.parse(author.expireAt.value.toString())
        delay(Duration.between(OffsetDateTime.now(), expireAt).toMillis())
        showExpiredDialogState.value = true
    }
}

/**
 * Sends Close to the view model.
 */
internal fun RuntimeViewModel<*, in PhoneConfirmScreenAction, *>.onCloseClick() =
    handleAction(PhoneConfirmEvent.Close)

@Suppress("UNUSED_PARAMETER")
internal fun RuntimeViewModel<*, in PhoneConfirmScreenAction, *>.onBackClick(
    author: AuthRoute.PhoneConfirm
) =
    handleAction(PhoneConfirmEvent.Back)

internal fun RuntimeViewModel<*, in PhoneConfirmScreenAction, *>.onBackClick() =
    handleAction(PhoneConfirmEvent.Back)

/**
 * Returns a lambda that captures the route, so every tap sends Retry with the same process type
 * and id.
 */
internal fun RuntimeViewModel<*, in PhoneConfirmScreenAction, *>.requestNewCode(
    author: AuthRoute.PhoneConfirm
): () -> Unit = {
    handleAction(Retry(author.processType, author.processId))
}

/**
 * Each code entry sends CodeChanged with the typed code, the expected secret length, the process
 * identity and the expiry, which is parsed fresh on every call.
 */
internal fun RuntimeViewModel<*, in PhoneConfirmScreenAction, *>.submitCode(
    author: AuthRoute.PhoneConfirm
): (String) -> Unit = { code ->
    handleAction(CodeChanged(
        code, author.secretLength, author.processType, author.processId, OffsetDateTime.parse(author.expireAt.value.toString())
    ))
}

/**
 * Hides the expiry dialog.
 */
internal fun MutableState<Boolean>.clearValue() {
    value = false
}

/**
 * On the JVM, both clearValue overloads erase to a MutableState receiver, so this one needs its
 * own JVM name to avoid a signature clash.
 */
@JvmName("clearWaitConfirmationData")
internal fun MutableState<WaitConfirmationBottomSheetData?>.clearValue() {
    value = null
}

/**
 * Progress maps to a busy ConfirmContent that has no failure message. Content maps to an idle
 * ConfirmContent, where the effect's nextResendFrom wins over the route's and any error is passed
 * through failureMessage. Any other effect resets the screen to the initial state.
 */
internal fun toUiState(
    phoneConfirmErrorMessageProvider: ErrorMessageProvider,
    authRoute: AuthRoute.PhoneConfirm,
    data: PhoneConfirmEffect
): PhoneConfirmState {
    val phoneNumber = authRoute.phone

    return when (data) {
        is Progress ->
            ConfirmContent(
                confirmCode = data.confirmCode,
                phone = phoneNumber,
                codeLength = authRoute.secretLength,
                nextAvailableFrom = authRoute.nextResendFrom.toThreeTen(),
                isProgress = true,
                failure = null
            )

        is Content ->
            ConfirmContent(
                confirmCode = data.confirmCode,
                phone = phoneNumber,
                codeLength = authRoute.secretLength,
                nextAvailableFrom = data.nextResendFrom ?: authRoute.nextResendFrom.toThreeTen(),
                isProgress = false,
                failure = data.error?.let(phoneConfirmErrorMessageProvider::failureMessage)
            )

        else -> PhoneConfirmInitialState
    }
}

/** The route's resend time, or now when the route gives none. */
private fun ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime?.toThreeTen(): OffsetDateTime =
    this?.let { OffsetDateTime.parse(it.value.toString()) } ?: OffsetDateTime.now()

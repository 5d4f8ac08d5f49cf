/*
 * Wires the email-entry screen to its RuntimeViewModel. Effects, exceptions and states from the
 * model each go to their own observer, and the states are turned into an EmailEnterUiState that
 * drives EmailEnterContent. One remembered channel is shared by the effects observer, the errors
 * observer and the content. The effects observer gets the webView flag and the authCookie holder,
 * and these two values decide whether the WebView overlay and the bottom sheet are drawn. When the
 * composable first enters composition, it reports a cancellation that came from the WebView, if
 * there was one.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.runtime.currentComposer
import android.app.Activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.enter.ChangeEmail
import ru.evtatia.sdk.auth.email.enter.CheckExpiration
import ru.evtatia.sdk.auth.email.enter.ConfirmEmail
import ru.evtatia.sdk.auth.email.enter.EmailEnterState
import ru.evtatia.sdk.auth.email.enter.EnterAction
import ru.evtatia.sdk.auth.email.enter.EnterProcess
import ru.evtatia.sdk.auth.email.enter.Loading
import ru.evtatia.sdk.auth.email.enter.MarkFlowAsCancelled
import ru.evtatia.sdk.auth.email.enter.RestartProcess
import ru.evtatia.sdk.auth.email.enter.Content as EmailEnterFormState
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@ExperimentalMaterial3Api
@Composable
internal fun EmailEnterController(
    model: RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>,
    enter: AuthRoute.EmailEnter,
    config: Config,
    remoteConfig: RemoteConfig?,
    failureMessageMapper: ErrorMessageProvider,
    authRouter: AuthRouter
) {
    val context = LocalContext.current
    // Remembered so that all its consumers, the wait sheet too, keep using the same channel across
    // recompositions.
    val channel = remember { Channel<Notice>() }
    val coroutineScope = rememberCoroutineScope()
    val authCookie =
        remember {
            // A non-null value shows AuthTinkoffScreen below. It goes back to null only when the
            // sheet's dismiss callback runs. This holder uses plain remember, unlike webView, so
            // it does not survive a configuration change.
            mutableStateOf<WaitConfirmationBottomSheetData?>(null)
        }
    val bottomState = rememberModalBottomSheetState()
    val webView = rememberSaveable {
        mutableStateOf(false)
    }
    // A new instance is built on every recomposition. It is also one of the keys of the remembered
    // effects observer below.
    val callbackHandler = EmailEnterAnalyticsLogger(model, enter)
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result is handled by ActivityResult.onActivityResult with the same model, route
            // and router.
            it.onActivityResult(model, enter, authRouter)
        }
    // The observer is rebuilt whenever any key changes. authCookie is not a key, but it is a
    // remembered holder, so the observer always writes to the same instance.
    val effectsObserver = remember(
        webView,
        channel,
        failureMessageMapper,
        authRouter,
        enter,
        callbackHandler,
        launcher,
        context,
        config
    ) {
        EmailEnterEffectHandler(
            channel = channel,
            errorHandler = failureMessageMapper,
            router = authRouter,
            route = enter,
            processExpired = webView,
            waitState = authCookie,
            analyticsLogger = callbackHandler,
            launcher = launcher,
            context = context,
            config = config
        )
    }
    model.effects.observe(effectsObserver::invoke)
    val errorsObserver = remember(channel, context) {
        ErrorNoticeSender(channel, context)
    }
    model.exceptions.observe(errorsObserver::invoke)
    val statesObserver = remember(failureMessageMapper) {
        { it: EmailEnterState -> it.toUiState(failureMessageMapper) }
    }
    // Until the first state arrives, the screen shows progress with no email and no error.
    val uiState = model.states.observeFlowAsUiState(
        Content(isProgress = true),
        statesObserver,
    )
    EmailEnterContent(
        uiState = uiState.value,
        resultChannel = channel,
        config = config,
        remoteConfig = remoteConfig,
        isWebBanker = config.productType == Config.ProductType.WEBBANKIR,
        email = enter.prefilledEmail ?: config.prefilledData?.email,
        onExitClicked = authRouter::navigateBack,
        onEmailEntered = { model.onEmailEntered(it) },
        onEmailConfirmed = { model.requestCode(enter) }
    )

    // The flag is set through the effects observer. Pressing back clears it, which removes the
    // overlay on the next recomposition.
    if (webView.value) {
        ExpireDialogKt.ExpireDialog(
            failureMessageMapper,
            enter.processType,
            { model.handleAction(RestartProcess) },
            { webView.clearState() },
            currentComposer, 0,
        )
    }

    authCookie.value?.let { webBanker ->
        WaitConfirmationBottomSheet(webBanker, state = bottomState, channel = channel, onNext = {
            bottomState.dismiss(coroutineScope) {
                authCookie.value = null
            }
        })
    }
    // The constant key makes this run once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(true, block = createEmailSideEffects(enter = enter, model = model))
}

private fun createEmailSideEffects(
    enter: AuthRoute.EmailEnter,
    model: RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>
): suspend CoroutineScope.() -> Unit = {
    enter.wasEmailEnterCancelledFromWebView?.let {
        // This runs for any non-null flag value, including false, because the code checks only for
        // null.
        model.handleAction(
            MarkFlowAsCancelled(
                enter.processId,
            )
        )
    }
}

// A successful result continues the process; otherwise leave the screen unless it sits on the back stack
private fun ActivityResult.onActivityResult(
    model: RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>,
    enter: AuthRoute.EmailEnter,
    authRouter: AuthRouter
) {
    if (resultCode == Activity.RESULT_OK) {
        model.handleAction(ConfirmEmail(enter.processId))
    } else if (!enter.isAddedToBackStack) {
        authRouter.navigateBack()
    }
}

private fun RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>.onEmailEntered(email: String) {
    handleAction(ChangeEmail(email))
}

private fun RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>.requestCode(
    enter: AuthRoute.EmailEnter
) {
    // A route without expireAt sends null as the expiry.
    handleAction(
        CheckExpiration(
            enter.processType,
            enter.processId,
            enter.expireAt?.value?.let { org.threeten.bp.OffsetDateTime.parse(it.toString()) }
        )
    )
}

/**
 * A form state hides the progress and maps its optional error through toFailure and the mapper. A
 * loaded state shows the progress, keeps the form's email and enabled flag, and drops any error.
 */
private fun EmailEnterState.toUiState(failureMessageMapper: ErrorMessageProvider) = when (this) {
    is EmailEnterFormState -> Content(
        isProgress = false,
        email = email,
        emailIsValid = emailIsValid,
        error = error?.toFailure()
            ?.let { failure -> failureMessageMapper.failureMessage(failure) }
    )

    is Loading -> Content(
        isProgress = true,
        email = content.email,
        emailIsValid = content.emailIsValid,
        error = null
    )
}

/**
 * Used as the WebView's onBack handler. Setting the flag to false hides the overlay.
 */
private fun MutableState<Boolean>.clearState() {
    value = false
}

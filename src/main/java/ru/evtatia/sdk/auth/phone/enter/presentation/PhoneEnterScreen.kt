@file:JvmName("PhoneEnterScreen")

package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The registration's phone entry: the top bar (back), the notices of [uiEffects] and the form of
 * [viewState]. The calling code can be changed when [showCountrySelector]; continue hands the
 * number to [onPhoneEntered], the calling code to [onPhoneCleared] opens the countries.
 */
@Composable
internal fun PhoneEnterContent(
    viewState: ContentStateObservable,
    uiEffects: Channel<Notice>,
    config: Config,
    processType: ProcessType,
    oauthLinkStatus: OauthResult.OauthLinkStatus?,
    showCountrySelector: Boolean,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onPhoneEntered: (String) -> Unit,
    onPasswordRecoveryClicked: () -> Unit,
    onPhoneCleared: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    uiEffects.observe(remember(noticeService) { NoticeShower(noticeService) }::invoke)
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { PhoneEnterTopBar(onBackClicked).invoke(currentComposer, 0) },
        snackbarHost = { PhoneEnterSnackbarHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        PhoneEnterContent(
            (viewState as? LoadedUiState)?.copy(shouldShowCountrySelector = showCountrySelector) ?: viewState,
            config, processType, oauthLinkStatus, false, onCancelClicked, onPhoneEntered, onPasswordRecoveryClicked, onPhoneCleared,
            paddingValues
        )
    }
}

/**
 * The form under its title, then the password recovery ([onContinue]).
 */
@Composable
fun PhoneEnterScreen(
    state: ContentStateObservable,
    config: Config,
    processType: ProcessType,
    oauthStatus: OauthResult.OauthLinkStatus?,
    isBusy: Boolean,
    onBack: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onTextChanged: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(YooTheme.dimens.spaceM)) {
        PhoneEnterContent(
            state, stringResource(R.string.auth_phone_hint), isBusy, config, processType, oauthStatus, onPhoneChanged, onBack, onTextChanged
        )
        if (state is LoadedUiState) {
            FlatButtonView(
                stringResource(R.string.auth_entry_forgot_password),
                Modifier.fillMaxWidth().testTag("auth.phone.recovery"),
                !isBusy,
                onContinue,
            )
        }
    }
}

/**
 * The title [text] and the form of a loaded [viewModel], or the progress. The number continued
 * with and the calling code asked to change come back through the form's handlers as states, and
 * from them to [onResult] and [onEvent].
 */
@Composable
fun PhoneEnterContent(
    viewModel: ContentStateObservable,
    text: String,
    loading: Boolean,
    config: Config,
    processType: ProcessType,
    linkStatus: OauthResult.OauthLinkStatus?,
    onResult: (String) -> Unit,
    onBack: () -> Unit,
    onEvent: (String) -> Unit,
) {
    val codeState = remember { mutableStateOf<String?>(null) }
    val phoneState = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(codeState.value) { codeState.value?.let { codeState.value = null; onEvent(it) } }
    LaunchedEffect(phoneState.value) { phoneState.value?.let { phoneState.value = null; onResult(it) } }
    Text(text, style = YooTheme.typography.title1, color = YooTheme.colors.type.primary)
    when (viewModel) {
        is LoadedUiState -> PhoneEnterForm(
            viewModel, config, processType, linkStatus, !loading, onBack,
            { code: String -> PhoneEnterInputHandler(processType, viewModel, codeState, phoneState, 1).invoke(code) },
            onBack,
            { phone: String -> PhoneEnterInputHandler(processType, viewModel, codeState, phoneState, 0).invoke(phone) },
        )
        IdleUiState -> Box(Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.testTag("auth.phone.progress"))
        }
    }
}

/** The number continued with goes out through [phoneState]. */
fun handlePhoneInput(
    processType: ProcessType,
    handler: ContentStateObservable,
    codeState: MutableState<String?>,
    phoneState: MutableState<String?>,
    value: String,
): Any {
    phoneState.value = value
    return Unit
}

/** The calling code asked to change goes out through [codeState]. */
fun handleTextInput(
    processType: ProcessType,
    handler: ContentStateObservable,
    codeState: MutableState<String?>,
    phoneState: MutableState<String?>,
    value: String,
): Any {
    codeState.value = value
    return Unit
}

fun recomposePhoneEnterScreen(
    state: ContentStateObservable, config: Config, processType: ProcessType, oauthStatus: OauthResult.OauthLinkStatus?,
    isBusy: Boolean, onBack: () -> Unit, onPhoneChanged: (String) -> Unit, onContinue: () -> Unit, onTextChanged: (String) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any {
    val content: @Composable () -> Unit = {
        PhoneEnterScreen(state, config, processType, oauthStatus, isBusy, onBack, onPhoneChanged, onContinue, onTextChanged)
    }
    return ComposableReplay.replay(content, composer, changed)
}

fun recomposePhoneEnterContent(
    viewModel: ContentStateObservable, text: String, loading: Boolean, config: Config, processType: ProcessType,
    linkStatus: OauthResult.OauthLinkStatus?, onResult: (String) -> Unit, onBack: () -> Unit, onEvent: (String) -> Unit,
    changed: Int, composer: Composer, flags: Int,
): Any {
    val content: @Composable () -> Unit = {
        PhoneEnterContent(viewModel, text, loading, config, processType, linkStatus, onResult, onBack, onEvent)
    }
    return ComposableReplay.replay(content, composer, changed)
}

package ru.evtatia.sdk.auth.loading.presentation

import android.app.Activity
import android.os.Parcelable
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.loading.LoadCommand
import ru.evtatia.sdk.auth.loading.LoadingCommand
import ru.evtatia.sdk.auth.loading.LoadingResult
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * The loading screen over its feature: asks for the load once, hands the feature's results to
 * [AuthLoadingEffectHandler], and takes the social providers' apps' answers back as the code of the
 * pending sign-in process (the redirect's `code`, or VK ID's silent token).
 */
@Composable
internal fun AuthLoadingController(
    model: RuntimeViewModel<AuthLoadingEffect, LoadingCommand, LoadingResult>,
    route: AuthRoute.AuthLoading,
    config: Config,
    data: ResultData,
    router: AuthRouter,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val notices = remember { Channel<Notice>() }
    // Whether the load ran: a recreated screen does not start the process again.
    val forcedHandled = rememberSaveable { mutableStateOf(false) }
    val loadingState = remember { mutableStateOf(false) }
    // The sign-in waiting for a provider's answer, kept when the screen is recreated while the provider is open.
    val pendingProcess = rememberSaveable(stateSaver = PendingProcessSaver) { mutableStateOf<LoginProcessEnterOauthCode?>(null) }
    fun onProviderResult(result: ActivityResult) {
        loadingState.value = false
        val process = pendingProcess.value ?: return
        pendingProcess.value = null
        val code = result.data?.let { it.data?.getQueryParameter("code") ?: it.getStringExtra(VK_SILENT_TOKEN) }
        model.handleAction(
            if (result.resultCode == Activity.RESULT_OK && code != null) LoadingCommand.OauthCodeReceived(process, code)
            else LoadingCommand.Failed(SocialAccountAuthFailure(process.oauthService))
        )
    }
    val sberLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onProviderResult)
    val vkLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onProviderResult)
    val esiaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onProviderResult)

    model.effects.observe { effect ->
        AuthLoadingEffectHandler(
            router, route, activity, data, context, config, sberLauncher, loadingState, pendingProcess, vkLauncher, esiaLauncher
        ).handle(effect)
    }
    model.exceptions.observe { ErrorNoticeSender(notices, context).send() }
    val state = model.states.observeFlowAsUiState<AuthLoadingEffect, AuthLoadingEffect>(AuthLoadingEffect.Progress) { it }.value
    AuthLoadingScreen(
        screenState = state,
        loadingChannel = notices,
        onFlowFinished = { model.handleAction(LoadingCommand.Cancel) },
        onRetryClick = { model.handleAction(LoadCommand(route.isForcedRegistration)) },
        onBack = BackNavigation(router),
    )
    LaunchedEffect(route) {
        ForcedRegistrationCheck(model, route, forcedHandled).check()
        forcedHandled.value = true
    }
}

private const val VK_SILENT_TOKEN = "ru.evtatia.sdk.auth.VkIdSilentToken"

/** The pending process by its saveable parts. */
private val PendingProcessSaver = listSaver<LoginProcessEnterOauthCode?, Any?>(
    { it?.run { listOf(id, expireAt, oauthService, oauthCodeParameters) }.orEmpty() },
    { LoginProcessEnterOauthCode(it[0] as String, it[1] as OffsetDateTime, it[2] as OauthServiceProvider, it[3] as Parcelable?) },
)

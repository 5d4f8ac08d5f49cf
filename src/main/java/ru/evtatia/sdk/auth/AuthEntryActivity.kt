package ru.evtatia.sdk.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import java.util.UUID
import kotlinx.coroutines.launch
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.login.AcquireAuthorizationLambda
import ru.evtatia.sdk.auth.api.login.LoginApi
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

/**
 * Opened by [EvtaTiaAuth.auth]: runs the sign-in process against Config.apiHost, one screen a
 * route of [AuthRouter], and finishes with the access token and [ResultData] in the result Intent.
 */
class AuthEntryActivity : ComponentActivity() {

    val config: Lazy<Config> = lazy { requireNotNull(intent.getParcelableExtra<Config>("config")) }

    private val resultData = ResultData()
    private val sessionId = UUID.randomUUID().toString()
    private var accessToken: String? = null

    private val router = AuthRouter(AuthRoute.AuthLoading()) { data -> finishWith(data) }

    private val repository by lazy {
        LoginRepository(
            ApiGson.retrofit(config.value.apiHost).create(LoginApi::class.java),
            { config.value.accessToken ?: sessionId },
            LocationHeaderManagerImpl()
        )
    }

    private val errorMessageProvider by lazy { ErrorMessageProvider(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { router.back() }
        setContent {
            YooTheme {
                val stack by router.backStack.collectAsState()
                Screen(stack.last())
            }
        }
    }

    private fun finishWith(data: ResultData?) {
        if (data == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, accessToken)
                    .putExtra(EvtaTiaAuth.EXTRA_PROCESS_ID, data.processId)
                    .putExtra(EvtaTiaAuth.EXTRA_PHONE, data.phone)
            )
        }
        finish()
    }

    @Composable
    private fun Screen(route: BackStackRoute) {
        val message = remember(route) { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        // Runs one step: the next process opens its screen, a process error or failure shows its message.
        fun step(call: suspend () -> Result<Pair<LoginProcess?, ProcessError?>>) {
            scope.launch {
                call().fold(
                    { (process, error) ->
                        if (process != null) router.navigate(process, route)
                        else message.value = error?.let(errorMessageProvider::errorMessage)
                    },
                    { message.value = errorMessageProvider.failureMessage(it as Failure) }
                )
            }
        }
        Column(Modifier.fillMaxSize()) {
            TopBarDefault(title = stringResource(R.string.auth_sign_in_title), onBack = { router.back() })
            message.value?.let { Text(it, Modifier.padding(YooTheme.dimens.spaceM).testTag("auth.message")) }
            when (route) {
                is AuthRoute.AuthLoading -> LaunchedEffect(route) {
                    step { repository.login(LoginRequest()).map { (it as LoginSuccessResponse).process to null } }
                }
                is AuthRoute.LoginEnter -> Entry(R.string.auth_login_enter_hint) { login ->
                    step {
                        repository.loginWithIdentifier(route.processId, LoginEnterIdentifierRequest(login))
                            .map { it.process to it.error }
                    }
                }
                is AuthRoute.PhoneConfirm -> Entry(R.string.auth_code_hint) { code ->
                    resultData.phone = route.phone
                    step { repository.confirmPhone(route.processId, LoginConfirmPhoneRequest(code)).map { it.process to it.error } }
                }
                is AuthRoute.EmailConfirm -> Entry(R.string.auth_code_hint) { code ->
                    step { repository.confirmEmail(route.processId, LoginConfirmEmailRequest(code)).map { it.process to it.error } }
                }
                is AuthRoute.SelectAccount -> route.accounts.forEach { account ->
                    Text(
                        account.title,
                        Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.account.${account.uid}")
                            .clickable {
                                step {
                                    repository.chooseAccount(route.processId, LoginChooseAccountRequest(account.uid)).map {
                                        when (it) {
                                            is LoginChooseAccountSuccessResponse -> it.process to null
                                            is LoginChooseAccountErrorResponse -> null to it.error
                                        }
                                    }
                                }
                            }
                    )
                }
                is AuthRoute.PasswordEnter -> Entry(R.string.auth_password_hint) { password ->
                    step {
                        repository.loginWithPassword(route.processId, LoginEnterPasswordRequest(password))
                            .map { it.process to it.error }
                    }
                }
                is AuthRoute.AuthFinishingSuccess -> LaunchedEffect(route) {
                    AcquireAuthorizationLambda(repository, route.processId)().fold(
                        { response ->
                            if (response.accessToken != null) {
                                accessToken = response.accessToken
                                resultData.processId = route.processId
                                router.close(resultData)
                            } else {
                                message.value = response.error?.let(errorMessageProvider::errorMessage)
                            }
                        },
                        { message.value = errorMessageProvider.failureMessage(it as Failure) }
                    )
                }
                else -> Unit
            }
        }
    }

    /** A text field with the continue button, which hands the entered text on. */
    @Composable
    private fun Entry(hint: Int, onContinue: (String) -> Unit) {
        val text = remember { mutableStateOf("") }
        TextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(hint)) },
            modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.input")
        )
        PrimaryButtonView(
            text = stringResource(R.string.auth_continue),
            modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.continue"),
            enabled = text.value.isNotBlank(),
            inProgress = false,
            onClick = { onContinue(text.value) }
        )
    }
}

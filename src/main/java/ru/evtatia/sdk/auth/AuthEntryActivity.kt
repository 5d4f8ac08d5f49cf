package ru.evtatia.sdk.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.evtatia.sdk.auth.api.ApiClientType
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.login.ConfirmEmailResendLambda
import ru.evtatia.sdk.auth.api.login.ConfirmPhoneResendLambda
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.LoginApi
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryApi
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.ProcessType as StepType
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationRepository
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.domain.Identifier
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationBase
import ru.evtatia.sdk.auth.api.registrationV2.domain.LoginOauth
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsRepository
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsController
import ru.evtatia.sdk.auth.nickname.impl.NicknameRepository
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory
import ru.evtatia.sdk.auth.nickname.presentation.NicknameController
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundRepository
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundController
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpController
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingViewModelFactory
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingController
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmController
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentApi
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.finishing.failure.impl.AuthFinishingFailureViewModelFactory
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController
import ru.evtatia.sdk.auth.api.account.AccountStorage
import ru.evtatia.sdk.auth.api.di.AccountDi
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessInteractor
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessController
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateRepository
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateController
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterRepository
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterController
import ru.evtatia.sdk.auth.select.impl.SelectAccountCommands
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController
import ru.evtatia.sdk.auth.login.impl.LoginViewModelFactory
import ru.evtatia.sdk.auth.login.presentation.LoginEnterController
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterController
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.Config as TwoFaConfig

/**
 * Opened by [EvtaTiaAuth.auth]: runs the sign-in process (or, for Config.ProcessType.REGISTRATION,
 * the registration process) against Config.apiHost, one screen a route of [AuthRouter], and
 * finishes with the access token and [ResultData] in the result Intent. From the password step the
 * user may recover the password (choose the account, a new password, the finish screen that signs
 * in again). A registration step that asks for a code hands on to the two-factor part (EvtaTiaTwoFa)
 * and goes on once it confirms. A registered account without a name gets its nickname before the
 * flow ends. Each step is its first-commit screen.
 */
class AuthEntryActivity : ComponentActivity() {

    val config: Lazy<Config> = lazy { requireNotNull(intent.getParcelableExtra<Config>("config")) }

    private val resultData = ResultData()
    private val sessionId = UUID.randomUUID().toString()
    private var accessToken: String? = null

    private val router by lazy {
        AuthRouter(AuthRoute.AuthLoading(config.value.processType == Config.ProcessType.REGISTRATION)) { data -> finishWith(data) }
    }

    private val repository by lazy {
        LoginRepository(
            ApiGson.retrofit(config.value.apiHost).create(LoginApi::class.java),
            { config.value.accessToken ?: sessionId },
            LocationHeaderManagerImpl()
        )
    }

    private val registrationRepository by lazy {
        RegistrationRepository(
            ApiGson.retrofit(config.value.apiHost).create(RegistrationApi::class.java),
            config.value.accessToken ?: sessionId,
            LocationHeaderManagerImpl()
        )
    }

    private val passwordRecoveryRepository by lazy {
        PasswordRecoveryRepository(
            ApiGson.retrofit(config.value.apiHost).create(PasswordRecoveryApi::class.java),
            { config.value.accessToken ?: sessionId }
        )
    }

    private val errorMessageProvider by lazy { ErrorMessageProvider(this) }

    private fun loginFactory(processId: String) = LoginViewModelFactory(
        processId,
        submit = { id, login -> repository.loginWithIdentifier(id, LoginEnterIdentifierRequest(login)).map { it.process to it.error } },
        recover = { id -> passwordRecoveryRepository.start(id).map { it.process to it.error } },
    )

    private val phoneConfirmFactory by lazy {
        PhoneConfirmViewModelFactory(
            confirm = { id, code -> repository.confirmPhone(id, LoginConfirmPhoneRequest(code)).map { it.process to it.error } },
            resend = { id ->
                ConfirmPhoneResendLambda(repository, id)().map { response ->
                    (response.process as? LoginProcessConfirmPhone)?.nextResendFrom
                        ?.let { org.threeten.bp.OffsetDateTime.parse(it.toString()) } to response.error
                }
            },
        )
    }

    private fun emailConfirmFactory(route: AuthRoute.EmailConfirm) = EmailConfirmViewModelFactory(
        route.processType, route.processId, route.secretLength,
        confirm = { id, code -> repository.confirmEmail(id, LoginConfirmEmailRequest(code)).map { it.process to it.error } },
        resend = { id -> ConfirmEmailResendLambda(repository, id)().map { it.error } },
    )

    private val phoneEnterFactory by lazy {
        PhoneEnterViewModelFactory(
            setPhone = { id, prefix, number -> registrationRepository.setPhone(id, prefix, number) },
            requestCode = { id -> registrationRepository.requestPhoneCode(id) },
        )
    }

    private fun emailEnterFactory(route: AuthRoute.EmailEnter) = EmailEnterViewModelFactory(
        route.prefilledEmail ?: config.value.prefilledData?.email,
        setEmail = { id, email -> registrationRepository.setEmail(id, email) },
        requestCode = { id -> registrationRepository.requestEmailCode(id) },
    )

    private val enrollmentRepository by lazy {
        EnrollmentRepository(ApiGson.retrofit(config.value.apiHost).create(EnrollmentApi::class.java)) { config.value.accessToken ?: sessionId }
    }

    private val selectAccountFactory by lazy {
        SelectAccountViewModelFactory(
            SelectAccountCommands(enrollmentRepository, repository, passwordRecoveryRepository, ServerTimeRepository())
        )
    }

    // Registration sets its password through its own api, recovery through the recovery api.
    private val passwordCreateFactory by lazy {
        PasswordCreateViewModelFactory(
            PasswordCreateRepository(registrationRepository) { type, processId, password ->
                check(type == StepType.PASSWORD_RECOVERY) { "no password api for $type" }
                passwordRecoveryRepository.setPassword(processId, password).map { it.process to it.error }
            }
        )
    }

    private val accountRepository by lazy {
        AccountDi.provideAccountRepository(AccountDi.provideAccountApi(config.value), config.value, AccountStorage())
    }

    private val finishingSuccessFactory by lazy {
        AuthFinishingSuccessViewModelFactory(AuthFinishingSuccessInteractor(repository, accountRepository))
    }

    private suspend fun startLogin() = repository.login(LoginRequest()).map { (it as LoginSuccessResponse).process }

    private suspend fun startRegistration(registrationBase: RegistrationBase) =
        registrationRepository.confirmRegistration(registrationBase)
            .mapCatching { registrationRepository.startRegistration(it.processId).getOrThrow() }

    // Signing in starts a login process; registering starts a registration from the OAuth process.
    private val oauthNotFoundFactory by lazy {
        OauthNotFoundViewModelFactory(
            OauthNotFoundRepository(
                login = { startLogin() },
                register = { processId -> startRegistration(LoginOauth(processId)) },
            )
        )
    }

    private val loadingFactory by lazy {
        AuthLoadingViewModelFactory(
            login = { startLogin() },
            // The checkout is the client the entry's callers sign in for.
            register = { startRegistration(Identifier(ApiClientType.CHECKOUT)) },
            enterOauthCode = { processId, code ->
                repository.loginWithOauthCode(processId, LoginEnterOauthCodeRequest(code))
                    .mapCatching { it.process ?: throw requireNotNull(it.error).toFailure() }
            },
            failureMessage = errorMessageProvider::failureMessage,
        )
    }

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

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Screen(route: BackStackRoute) {
        // Each step is its first-commit screen.
        when (route) {
            is AuthRoute.ConfirmationHelp -> ConfirmationHelpController(
                model(route, ConfirmationHelpViewModelFactory()), route, config.value.confirmationHelpActionVisible, router
            )
            is AuthRoute.OauthFailure -> OauthFailureController(model(route, OauthFailureViewModelFactory()), router)
            is AuthRoute.AuthLoading -> AuthLoadingController(model(route, loadingFactory), route, config.value, resultData, router)
            is AuthRoute.LoginEnter -> LoginEnterController(
                model(route, loginFactory(route.processId)), route, resultData, config.value, errorMessageProvider, router,
                // An account not found with auto-enrollment on: register instead.
                onPasswordRecoveryNeeded = { router.navigateTo(route, AuthRoute.AuthLoading(isForcedRegistration = true)) }
            )
            is AuthRoute.PhoneConfirm -> PhoneConfirmController(
                model(route, phoneConfirmFactory), route, resultData, config.value.productType, errorMessageProvider, router,
                onStartProcess = { router.back() }
            )
            is AuthRoute.EmailConfirm -> EmailConfirmController(
                model(route, emailConfirmFactory(route)), route, resultData, config.value.remoteConfig, errorMessageProvider,
                config.value.productType, router, navigator = { router.back() }
            )
            is AuthRoute.EmailEnter -> EmailEnterController(
                model(route, emailEnterFactory(route)), route, config.value, config.value.remoteConfig, errorMessageProvider, router
            )
            is AuthRoute.SelectAccount -> SelectAccountController(model(route, selectAccountFactory), route, config.value, errorMessageProvider, router)
            is AuthRoute.PasswordEnter -> PasswordEnterController(
                model(route, PasswordEnterViewModelFactory(PasswordEnterRepository(repository, passwordRecoveryRepository))),
                route, config.value, showBackButton = true, errorMessageProvider, router
            )
            is AuthRoute.PasswordCreate -> PasswordCreateController(
                model(route, passwordCreateFactory), route, resultData, config.value.remoteConfig, config.value.productType,
                errorMessageProvider, router
            )
            // The host gives a support e-mail only (Config has no support phone).
            is AuthRoute.AuthFinishingFailure -> AuthFinishingFailureController(
                model(route, AuthFinishingFailureViewModelFactory(showSupportButton = config.value.supportEmail != null)),
                phone = "", email = config.value.supportEmail.orEmpty(), title = errorMessageProvider.errorMessage(route.processError),
                navigation = DefaultNavigationActions(router)
            )
            // The token (acquired, or the registration's own) and its account end the flow.
            is AuthRoute.AuthFinishingSuccess -> AuthFinishingSuccessController(
                model(route, finishingSuccessFactory), route, errorMessageProvider, router
            ) { token, account ->
                accessToken = token
                resultData.processId = route.processId
                if (route.processType == StepType.REGISTRATION && account?.displayName?.title.isNullOrBlank()) {
                    router.navigateTo(route, AuthRoute.Nickname())
                } else {
                    router.close(resultData)
                }
            }
            is AuthRoute.PasswordFinish -> PasswordFinishController(model(route, PasswordFinishViewModelFactory()), route, config.value, router)
            is AuthRoute.Nickname -> NicknameController(
                model(route, NicknameViewModelFactory(route.nickname, NicknameRepository(accountRepository::setDisplayName))),
                route, errorMessageProvider, accessToken.orEmpty(), resultData, router
            ) { _, _ -> router.close(resultData) }
            is AuthRoute.AcceptTerms -> AcceptTermsController(
                model(route, AcceptTermsViewModelFactory(AcceptTermsRepository(enrollmentRepository), null)),
                route, config.value, errorMessageProvider, router
            )
            is AuthRoute.OauthNotFound -> OauthNotFoundController(
                model(route, oauthNotFoundFactory), route, config.value.remoteConfig, errorMessageProvider, router
            )
            is AuthRoute.PhoneEnter -> PhoneEnterController(
                model(route, phoneEnterFactory), route, config.value, null, errorMessageProvider, resultData, router,
                onAuthResultReady = { router.reset() }
            )
            else -> Unit
        }
    }

    /** The view model of a first-commit screen, one a route. */
    @Suppress("UNCHECKED_CAST")
    private fun <S, A, E> model(route: BackStackRoute, factory: ViewModelProvider.Factory) =
        ViewModelProvider(this, factory)[route.toString(), RuntimeViewModel::class.java] as RuntimeViewModel<S, A, E>
}

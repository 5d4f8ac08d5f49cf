package ru.evtatia.sdk.auth.steps

import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameAction
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.auth.nickname.Progress
import ru.evtatia.sdk.auth.nickname.SetNicknameFail
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.nickname.Submit
import ru.evtatia.sdk.auth.nickname.impl.NicknameBusinessLogic
import ru.evtatia.sdk.auth.password.finish.CloseWithResult
import ru.evtatia.sdk.auth.password.finish.FinishWithResult
import ru.evtatia.sdk.auth.password.finish.LoginRequiredState
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEffect
import ru.evtatia.sdk.auth.password.finish.PasswordFinishIntent
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishBusinessLogic
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.FirstPasswordChanged
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.PasswordsIsInvalid
import ru.evtatia.sdk.auth.password.create.SecondPasswordChanged
import ru.evtatia.sdk.auth.password.create.ShowError as PasswordShowError
import ru.evtatia.sdk.auth.password.create.Submit as PasswordSubmit
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateBusinessLogic
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateRepository
import ru.evtatia.sdk.march.Out
import retrofit2.Response
import ru.evtatia.sdk.auth.acceptTerms.Accept
import ru.evtatia.sdk.auth.acceptTerms.Effect as TermsEffect
import ru.evtatia.sdk.auth.acceptTerms.Loaded
import ru.evtatia.sdk.auth.acceptTerms.Loading
import ru.evtatia.sdk.auth.acceptTerms.ShowEnrollment
import ru.evtatia.sdk.auth.acceptTerms.ShowError as TermsShowError
import ru.evtatia.sdk.auth.acceptTerms.State
import ru.evtatia.sdk.auth.acceptTerms.Action
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsAnalytics
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsReducer
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.RegistrationAcceptTermsTapOnNext
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsRepository
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentApi
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.model.ErrorFraudSuspected
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.oauth.notFound.IdleState
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundAction
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundEffect
import ru.evtatia.sdk.auth.oauth.notFound.ProgressLogin
import ru.evtatia.sdk.auth.oauth.notFound.StartLogin
import ru.evtatia.sdk.auth.oauth.notFound.StartRegistration
import ru.evtatia.sdk.auth.oauth.notFound.SucceededState
import ru.evtatia.sdk.auth.oauth.notFound.ShowFailure as OauthShowFailure
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextStep as OauthShowNextStep
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundBusinessLogic
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundRepository
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorMaxWrongPasswordAttemptsReached
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.password.enter.CheckExpiration
import ru.evtatia.sdk.auth.password.enter.PasswordChanged
import ru.evtatia.sdk.auth.password.enter.PasswordEnterAction
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect
import ru.evtatia.sdk.auth.password.enter.PasswordEnterProcess
import ru.evtatia.sdk.auth.password.enter.ResetProcess
import ru.evtatia.sdk.auth.password.enter.ShowNextStep as PasswordShowNextStep
import ru.evtatia.sdk.auth.password.enter.ShowFailure as PasswordShowFailure
import ru.evtatia.sdk.auth.password.enter.Content as EnterContent
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterBusinessLogic
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterRepository
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.password.create.Content as PasswordContent
import ru.evtatia.sdk.auth.password.create.LoadingAction

/**
 * The rules of the step screens' features: each action gives the next state, and the effects and
 * requests the screen sees.
 */
class StepRulesTest {

    /** Runs the Out's outputs and its first input, as the runtime does. */
    private fun <S, A> run(out: Out<S, A>): A? = runBlocking {
        out.outputs.forEach { it() }
        out.inputs.firstOrNull()?.invoke()
    }

    @Test
    fun nicknameSubmitsTheTypedNameAndFinishesOrShowsTheFailure() {
        val effects = mutableListOf<NicknameEffect>()
        val sent = mutableListOf<Pair<String, String>>()
        val account = UserAccount("uid-1", "Ann")
        val logic = NicknameBusinessLogic(
            showState = { NicknameChanged("unused") },
            showEffect = { effects += it },
            source = { NicknameChanged("unused") },
            repository = { token, name ->
                sent += token to name
                if (name == "Ann") Result.success(account) else Result.failure(IllegalParametersFailure(listOf("value")))
            },
        )
        val typed = logic(Content(""), NicknameChanged("Ann"))
        assertEquals(Content("Ann"), typed.state)

        val progress = logic(typed.state, Submit("token-1"))
        assertEquals(Progress("Ann"), progress.state)
        val result = runBlocking { progress.inputs[1]() }
        assertEquals(listOf("token-1" to "Ann"), sent)
        // Typing while the request runs changes nothing.
        assertEquals(Progress("Ann"), logic(progress.state, NicknameChanged("Bob")).state)

        val done = logic(progress.state, result)
        run(done)
        assertEquals(Content("Ann"), done.state)
        assertEquals(listOf<NicknameEffect>(Finish(account)), effects)

        val refused = logic(Progress("x"), runBlocking { logic(Content("x"), Submit("t")).inputs[1]() } as NicknameAction)
        run(refused)
        assertEquals(Content("x"), refused.state)
        assertTrue((effects.last() as ShowError).failure is IllegalParametersFailure)
    }

    @Test
    fun passwordFinishSignsInAgainAndClosesWithThatResult() {
        val effects = mutableListOf<PasswordFinishEffect>()
        val shown = mutableListOf<PasswordFinishIntent>()
        val logic = PasswordFinishBusinessLogic(
            showState = { shown += it; PasswordFinishAction.Cancel },
            showEffect = { effects += it },
            source = { PasswordFinishAction.Cancel },
        )
        val close = logic(PasswordFinishIntent.Loaded.INSTANCE, PasswordFinishAction.Close)
        run(close)
        assertEquals(PasswordFinishIntent.Reset.INSTANCE, close.state)
        assertEquals(listOf<PasswordFinishIntent>(PasswordFinishIntent.Reset.INSTANCE), shown)
        assertEquals(listOf<PasswordFinishEffect>(LoginRequiredState), effects)

        assertEquals(PasswordFinishIntent.Loaded.INSTANCE, logic(close.state, PasswordFinishAction.Cancel).state)

        val data = Intent("signed-in")
        run(logic(close.state, CloseWithResult(data)))
        assertEquals(FinishWithResult(data), effects.last())
    }

    @Test
    fun createPasswordChecksTheFieldsThenSetsItOrShowsTheError() {
        val effects = mutableListOf<PasswordCreateEffect>()
        val sent = mutableListOf<Triple<ProcessType, String, String>>()
        val logic = PasswordCreateBusinessLogic(
            showState = { FirstPasswordChanged("unused") },
            showEffect = { effects += it },
            source = { FirstPasswordChanged("unused") },
            repository = PasswordCreateRepository(null) { type, id, password ->
                sent += Triple(type, id, password)
                Result.success(null to ErrorPasswordRequirementsViolated("too common"))
            },
            now = { OffsetDateTime.parse("2026-01-01T10:00:00Z") },
        )
        fun step(state: ru.evtatia.sdk.auth.password.create.PasswordCreateState, event: PasswordCreateEvent): Pair<Out<*, *>, PasswordCreateEvent?> {
            val out = logic(state, event)
            return out to run(out)
        }
        var state: ru.evtatia.sdk.auth.password.create.PasswordCreateState = PasswordContent()
        // Typing checks the rules; the check comes back as the next event.
        val (typed, validation) = step(state, FirstPasswordChanged("abcdefgh"))
        state = logic(typed.state as PasswordContent, validation!!).state
        assertEquals(PasswordContent(firstPassword = "abcdefgh", isValidLength = true), state)

        val later = OffsetDateTime.parse("2026-01-01T11:00:00Z")
        // Too weak and not repeated: both fields are marked.
        val (_, invalid) = step(state, ValidateBeforeSubmit(ProcessType.PASSWORD_RECOVERY, "p-1", later))
        assertEquals(PasswordsIsInvalid(false, false), invalid)

        state = logic(state, FirstPasswordChanged("Secret12")).state
        state = logic(state, SecondPasswordChanged("Secret12")).state
        val (_, submit) = step(state, ValidateBeforeSubmit(ProcessType.PASSWORD_RECOVERY, "p-1", later))
        assertEquals(PasswordSubmit(ProcessType.PASSWORD_RECOVERY, "p-1"), submit)
        val progress = logic(state, submit!!)
        val answer = runBlocking { progress.inputs[1]() }
        assertEquals(listOf(Triple(ProcessType.PASSWORD_RECOVERY, "p-1", "Secret12")), sent)
        run(logic(progress.state, answer))
        assertEquals(PasswordShowError(ErrorPasswordRequirementsViolated("too common")), effects.last())

        // An expired process is not sent.
        run(logic(state, ValidateBeforeSubmit(ProcessType.REGISTRATION, "p-2", OffsetDateTime.parse("2026-01-01T09:00:00Z"))))
        assertEquals(LoadingAction, effects.last())
        assertEquals(1, sent.size)
    }

    @Test
    fun enterPasswordShowsAWrongPasswordOnTheFieldAndOtherErrorsAsAlerts() {
        val effects = mutableListOf<PasswordEnterProcess>()
        val next = LoginProcessAcquireAuthorization("p-1", java.time.OffsetDateTime.parse("2026-01-01T11:00:00Z"))
        val logic = PasswordEnterBusinessLogic(
            showState = { PasswordChanged("unused") },
            showEffect = { effects += it },
            source = { PasswordChanged("unused") },
            repository = PasswordEnterRepository({ _, password ->
                Result.success(
                    when (password) {
                        "right" -> next to null
                        "wrong" -> null to ErrorInvalidPassword
                        else -> null to ErrorMaxWrongPasswordAttemptsReached
                    }
                )
            }),
            now = { OffsetDateTime.parse("2026-01-01T10:00:00Z") },
        )
        fun send(password: String): PasswordEnterEffect {
            val check = logic(EnterContent(password), CheckExpiration(password, ProcessType.LOGIN, "p-1", OffsetDateTime.parse("2026-01-01T10:30:00Z")))
            val submit = run(check)!!
            val progress = logic(check.state, submit)
            val answer = runBlocking { progress.inputs[1]() }
            val out = logic(progress.state, answer)
            run(out)
            return out.state
        }
        assertEquals(EnterContent("wrong", FeatureFailure(ErrorInvalidPassword)), send("wrong"))
        assertTrue(effects.isEmpty())
        assertEquals(EnterContent("again"), send("again"))
        assertEquals(PasswordShowFailure(FeatureFailure(ErrorMaxWrongPasswordAttemptsReached)), effects.last())
        send("right")
        assertEquals(PasswordShowNextStep(next), effects.last())

        // An expired process asks to start over without sending the password; the dialog's action restarts it.
        run(logic(EnterContent("right"), CheckExpiration("right", ProcessType.LOGIN, "p-1", OffsetDateTime.parse("2026-01-01T09:00:00Z"))))
        assertEquals(ru.evtatia.sdk.auth.password.enter.ShowNotice, effects.last())
        run(logic(EnterContent("right"), ru.evtatia.sdk.auth.password.enter.RestartProcess))
        assertEquals(ResetProcess.INSTANCE, effects.last())
    }

    @Test
    fun forgotPasswordStartsTheRecoveryAndASupportErrorOpensTheMail() {
        val effects = mutableListOf<PasswordEnterProcess>()
        val recovery = ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSetPassword(
            "r-1", java.time.OffsetDateTime.parse("2026-01-01T11:00:00Z")
        )
        val logic = PasswordEnterBusinessLogic(
            showState = { PasswordChanged("unused") },
            showEffect = { effects += it },
            source = { PasswordChanged("unused") },
            repository = PasswordEnterRepository(
                { _, _ -> error("not sent") },
                startPasswordRecovery = { id ->
                    Result.success(if (id == "p-1") recovery to null else null to ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport)
                },
            ),
        )
        fun forgot(processId: String) {
            val progress = logic(EnterContent(""), ru.evtatia.sdk.auth.password.enter.Retry(processId))
            run(logic(progress.state, runBlocking { progress.inputs[1]() }))
        }
        forgot("p-1")
        assertEquals(PasswordShowNextStep(recovery), effects.last())
        forgot("p-2")
        assertEquals(ru.evtatia.sdk.auth.password.enter.ContactSupport, effects.last())
    }

    @Test
    fun oauthNotFoundSignsInOrRegistersWithTheOauthProcess() {
        val effects = mutableListOf<OauthNotFoundEffect>()
        val next = LoginProcessAcquireAuthorization("o-1", java.time.OffsetDateTime.parse("2026-01-01T11:00:00Z"))
        val failure = NetworkConnectionFailure()
        val logic = OauthNotFoundBusinessLogic(
            showState = { StartLogin("unused") },
            showEffect = { effects += it },
            source = { StartLogin("unused") },
            repository = OauthNotFoundRepository(
                login = { id -> Result.success(next.takeIf { id == "o-1" }!!) },
                register = { Result.failure(failure) },
            ),
        )
        val login = logic(IdleState, StartLogin("o-1"))
        assertEquals(ProgressLogin.INSTANCE, login.state)
        val signedIn = logic(login.state, runBlocking { login.inputs[1]() } as OauthNotFoundAction)
        run(signedIn)
        assertEquals(SucceededState, signedIn.state)
        assertEquals(OauthShowNextStep(next), effects.last())

        val register = logic(IdleState, StartRegistration("o-1"))
        val refused = logic(register.state, runBlocking { register.inputs[1]() } as OauthNotFoundAction)
        run(refused)
        assertEquals(IdleState, refused.state)
        assertEquals(OauthShowFailure(failure), effects.last())
    }

    @Test
    fun acceptTermsWaitsOutAProcessingServerThenHandsTheEnrollmentStepOn() {
        val next = EnrollmentProcessAcceptTerms("e-2", java.time.OffsetDateTime.parse("2026-01-01T11:00:00Z"), true)
        val answers = ArrayDeque<EnrollmentAcceptTermsResponse>()
        var calls = 0
        val api = object : EnrollmentApi {
            override suspend fun acceptTerms(token: String, processId: String): Response<EnrollmentAcceptTermsResponse> {
                calls++
                return Response.success(answers.removeFirst())
            }

            override suspend fun suggestAccountContinue(token: String, processId: String): Response<EnrollmentSuggestAccountContinueResponse> =
                error("not asked")
        }
        val effects = mutableListOf<TermsEffect>()
        val heard = mutableListOf<AnalyticsEvent>()
        val showState: suspend (Any?) -> Any? = { Accept("unused") }
        val showEffect: suspend (Any?) -> Unit = { effects += it as TermsEffect }
        val source: suspend () -> Any? = { Accept("unused") }
        val reducer = AcceptTermsReducer(
            showState as Function2<*, *, *>,
            showEffect as Function2<*, *, *>,
            source as Function1<*, *>,
            AcceptTermsRepository(EnrollmentRepository(api) { "session" }),
            AcceptTermsAnalytics(object : AnalyticsLogger {
                override fun onNewEvent(event: AnalyticsEvent) { heard += event }
            }),
        )
        @Suppress("UNCHECKED_CAST")
        val feature = { state: State, wish: Action -> reducer.invoke(state, wish) as Out<State, Action> }
        answers += EnrollmentAcceptTermsErrorResponse(ErrorProcessingRequest(retryAfter = 1))
        answers += EnrollmentAcceptTermsSuccessResponse(next)
        val accepting = feature(Loaded, Accept("e-1"))
        assertEquals(Loading, accepting.state)
        val done = feature(accepting.state, runBlocking { accepting.inputs[1]() })
        run(done)
        assertEquals(2, calls)
        assertEquals(Loaded, done.state)
        assertEquals(ShowEnrollment(next).toString(), effects.last().toString())
        assertEquals(listOf<AnalyticsEvent>(RegistrationAcceptTermsTapOnNext), heard.take(1))

        answers += EnrollmentAcceptTermsErrorResponse(ErrorFraudSuspected)
        val again = feature(Loaded, Accept("e-1"))
        run(feature(again.state, runBlocking { again.inputs[1]() }))
        assertEquals(TermsShowError(FeatureFailure(ErrorFraudSuspected)), effects.last())
        // Accepting while the request runs is not sent twice.
        assertEquals(Loading, feature(Loading, Accept("e-1")).state)
    }
}

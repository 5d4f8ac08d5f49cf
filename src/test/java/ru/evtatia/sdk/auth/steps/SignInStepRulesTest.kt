package ru.evtatia.sdk.auth.steps

import java.time.OffsetDateTime as JavaOffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.email.confirm.BackAction
import ru.evtatia.sdk.auth.email.confirm.CheckExpiration
import ru.evtatia.sdk.auth.email.confirm.CodeChanged as EmailCodeChanged
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmEvent
import ru.evtatia.sdk.auth.email.confirm.Invalid
import ru.evtatia.sdk.auth.email.confirm.LoadingEffect
import ru.evtatia.sdk.auth.email.confirm.OffersChecked
import ru.evtatia.sdk.auth.email.confirm.Progress as EmailProgress
import ru.evtatia.sdk.auth.email.confirm.SendAction
import ru.evtatia.sdk.auth.email.confirm.ShowNextStep as EmailShowNextStep
import ru.evtatia.sdk.auth.email.confirm.Valid
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPassword
import ru.evtatia.sdk.auth.email.enter.ChangeEmail
import ru.evtatia.sdk.auth.email.enter.CheckExpiration as EnterCheckExpiration
import ru.evtatia.sdk.auth.email.enter.Content as EnterContent
import ru.evtatia.sdk.auth.email.enter.EnterProcess
import ru.evtatia.sdk.auth.email.enter.Loading as EnterLoading
import ru.evtatia.sdk.auth.email.enter.RestartProcess
import ru.evtatia.sdk.auth.email.enter.ShowFailureMessage
import ru.evtatia.sdk.auth.email.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterBusinessLogic
import ru.evtatia.sdk.auth.loading.LoadCommand
import ru.evtatia.sdk.auth.loading.LoadingCommand
import ru.evtatia.sdk.auth.loading.LoadingResult
import ru.evtatia.sdk.auth.loading.LoginSuccess
import ru.evtatia.sdk.auth.loading.ShowLogin
import ru.evtatia.sdk.auth.loading.ShowSocialAccountAuth
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingBusinessLogic
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingEffect
import ru.evtatia.sdk.auth.loading.presentation.ErrorUiState
import ru.evtatia.sdk.auth.login.ConfirmAuthAction
import ru.evtatia.sdk.auth.login.LoginAction
import ru.evtatia.sdk.auth.login.LoginActionBack
import ru.evtatia.sdk.auth.login.LoginEnterEffect
import ru.evtatia.sdk.auth.login.LoginEnterEffectFailure
import ru.evtatia.sdk.auth.login.LoginScreenStateAlternate
import ru.evtatia.sdk.auth.login.LoginScreenStateDefault
import ru.evtatia.sdk.auth.login.LoginSuccessState
import ru.evtatia.sdk.auth.login.SubmitLoginAction
import ru.evtatia.sdk.auth.login.impl.LoginEnterBusinessLogic
import ru.evtatia.sdk.auth.phone.confirm.CodeChanged
import ru.evtatia.sdk.auth.phone.confirm.Content
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmProcess
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEvent
import ru.evtatia.sdk.auth.phone.confirm.Progress
import ru.evtatia.sdk.auth.phone.confirm.ResetProcess
import ru.evtatia.sdk.auth.phone.confirm.ShowNextStep
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmBusinessLogic
import ru.evtatia.sdk.march.Out

/**
 * The rules of the sign-in core's steps (loading, login entry, phone confirmation): where each
 * branches on the server's answer.
 */
class SignInStepRulesTest {

    private val expireAt = JavaOffsetDateTime.now().plusMinutes(5)

    /** Runs the Out's outputs and gives its last input's action (the request, where there is one). */
    private fun <S, A> run(out: Out<S, A>): A? = runBlocking {
        out.outputs.forEach { it() }
        out.inputs.lastOrNull()?.invoke()
    }

    @Test
    fun loadingHandsTheSignInOnAndASocialFailureOffersToEndTheFlow() {
        val effects = mutableListOf<LoadingResult>()
        val oauth = LoginProcessEnterOauthCode("p1", expireAt, OauthServiceProvider.VK)
        val password = LoginProcessEnterPassword("p2", expireAt)
        val logic = AuthLoadingBusinessLogic(
            showState = { LoadingCommand.Cancel }, showEffect = { effects += it }, source = { LoadingCommand.Cancel },
            login = { Result.success(oauth) }, register = { error("not asked") },
            enterOauthCode = { id, code -> if (id == "p1" && code == "c1") Result.success(password) else error("wrong") },
            failureMessage = { "failed: $it" },
        )
        val loaded = run(logic(AuthLoadingEffect.Progress, LoadCommand(false)))!!
        run(logic(AuthLoadingEffect.Progress, loaded))
        assertEquals(ShowSocialAccountAuth(oauth), effects.last())

        val signedIn = run(logic(AuthLoadingEffect.Progress, LoadingCommand.OauthCodeReceived(oauth, "c1")))!!
        assertEquals(LoginSuccess(password, false), signedIn)
        run(logic(AuthLoadingEffect.Progress, signedIn))
        assertEquals(ShowLogin(password, false), effects.last())

        val social = logic(AuthLoadingEffect.Progress, LoadingCommand.Failed(SocialAccountAuthFailure(OauthServiceProvider.VK)))
        assertTrue((social.state as ErrorUiState).isSocialAccountFailure)
        val other = logic(AuthLoadingEffect.Progress, LoadingCommand.Failed(FeatureFailure(RegistrationProcessError.FatalError)))
        assertEquals(false, (other.state as ErrorUiState).isSocialAccountFailure)
    }

    @Test
    fun loginEntryOffersRecoveryAfterARefusedAccountAndStartsItUnlessExpired() {
        val effects = mutableListOf<LoginEnterEffect>()
        val next = LoginProcessConfirmPhone("p1", expireAt, "+7999", 6)
        val logic = LoginEnterBusinessLogic(
            showState = { LoginActionBack }, showEffect = { effects += it }, source = { LoginActionBack },
            processId = "p1",
            submit = { _, login -> Result.success(if (login == "+7999") next to null else null to ErrorInvalidPasswordOrAccount) },
            recover = { id -> Result.success(LoginProcessEnterPassword(id, expireAt) to null) },
        )
        val sending = logic(LoginScreenStateDefault(), SubmitLoginAction("+7999"))
        assertEquals(LoginScreenStateDefault(false), sending.state)
        run(logic(sending.state, run(sending)!!))
        assertEquals(LoginSuccessState(next), effects.last())

        val refused = logic(LoginScreenStateDefault(false), run(logic(LoginScreenStateDefault(), SubmitLoginAction("x")))!!)
        run(refused)
        assertEquals(LoginScreenStateAlternate(true), refused.state)
        assertEquals(LoginEnterEffectFailure(FeatureFailure(ErrorInvalidPasswordOrAccount)), effects.last())

        val recovery = run(logic(refused.state, ConfirmAuthAction("p1", expireAt)))!!
        assertEquals(LoginAction.Answered(LoginProcessEnterPassword("p1", expireAt)), recovery)
        run(logic(refused.state, ConfirmAuthAction("p1", JavaOffsetDateTime.now().minusMinutes(1))))
        assertEquals(LoginEnterEffectFailure(FeatureFailure(RegistrationProcessError.ProcessExpired)), effects.last())
    }

    @Test
    fun phoneConfirmationChecksAFullCodeShowsAWrongOneOnTheFieldAndStartsOverOnceExpired() {
        val effects = mutableListOf<PhoneConfirmProcess>()
        val next = LoginProcessEnterPassword("p1", expireAt)
        val logic = PhoneConfirmBusinessLogic(
            showState = { PhoneConfirmEvent.Back }, showEffect = { effects += it }, source = { PhoneConfirmEvent.Back },
            confirm = { _, code -> Result.success(if (code == "1234") next to null else null to ErrorInvalidCode(2)) },
            resend = { Result.success(null to null) },
        )
        val later = OffsetDateTime.now().plusMinutes(5)
        assertEquals(Content("12"), logic(Content(), CodeChanged("12", 4, ProcessType.LOGIN, "p1", later)).state)

        val full = run(logic(Content("123"), CodeChanged("1234", 4, ProcessType.LOGIN, "p1", later)))!!
        val checking = logic(Content("123"), full)
        assertEquals(Progress("1234", false), checking.state)
        run(logic(checking.state, run(checking)!!))
        assertEquals(ShowNextStep(next), effects.last())

        val wrong = run(logic(Content("123"), run(logic(Content("123"), CodeChanged("9999", 4, ProcessType.LOGIN, "p1", later)))!!))!!
        assertEquals(Content("", error = FeatureFailure(ErrorInvalidCode(2))), logic(Progress("9999", false), wrong).state)

        run(logic(Content(), CodeChanged("1", 4, ProcessType.LOGIN, "p1", OffsetDateTime.now().minusMinutes(1))))
        assertEquals(ResetProcess.instance, effects.last())
    }

    @Test
    fun emailConfirmationSendsAFullCodeWithTheOffersChoiceAndKeepsAWrongOneAsTheFieldError() {
        val effects = mutableListOf<EmailConfirmEvent>()
        val next = LoginProcessEnterPassword("p1", expireAt)
        val logic = EmailConfirmBusinessLogic(
            showState = { BackAction }, showEffect = { effects += it }, source = { BackAction },
            processType = ProcessType.LOGIN, processId = "p1",
            confirm = { _, code -> Result.success(if (code == "1234") next to null else null to ErrorInvalidCode(1)) },
            resend = { Result.success(null) },
        )
        val start = Invalid(offersIsChecked = false, secretLength = 4)
        // An incomplete code is not sent.
        assertEquals(start, logic(start, SendAction).state)
        val typed = logic(logic(start, EmailCodeChanged("1234", 4)).state, OffersChecked(true)).state
        assertEquals(Valid("1234", null, true, 4), typed)

        val submit = run(logic(typed, SendAction))!!
        val sending = logic(typed, submit)
        assertEquals(EmailProgress("1234", true, 4), sending.state)
        run(logic(sending.state, run(sending)!!))
        assertEquals(EmailShowNextStep(next, true), effects.last())

        val wrong = Valid("9999", null, false, 4)
        val refused = logic(EmailProgress("9999", false, 4), run(logic(wrong, run(logic(wrong, SendAction))!!))!!)
        assertEquals(Invalid("", ErrorInvalidCode(1), false, 4), refused.state)

        run(logic(start, CheckExpiration(ProcessType.LOGIN, "p1", OffsetDateTime.now().minusMinutes(1))))
        assertEquals(LoadingEffect, effects.last())
    }

    @Test
    fun emailEntrySendsAnAddressThatLooksLikeOneUnlessTheProcessExpired() {
        val effects = mutableListOf<EnterProcess>()
        val setPassword = SetPassword("r1", true)
        val logic = EmailEnterBusinessLogic(
            showState = { RestartProcess }, showEffect = { effects += it }, source = { RestartProcess },
            setEmail = { _, email -> Result.success(setPassword).also { assertEquals("a@b.org", email) } },
            requestCode = { error("not asked") },
            isValidEmail = { it.contains("@") },
        )
        val later = OffsetDateTime.now().plusMinutes(5)
        val notAnAddress = logic(EnterContent("", false), run(logic(EnterContent("", false), ChangeEmail("ab")))!!).state
        assertEquals(EnterContent("ab", false), notAnAddress)
        // Not an address: nothing is sent, the next action is the user's.
        assertEquals(RestartProcess, run(logic(notAnAddress, EnterCheckExpiration(ProcessType.REGISTRATION, "r1", later))))

        val typed = logic(notAnAddress, run(logic(notAnAddress, ChangeEmail("a@b.org")))!!).state as EnterContent
        val send = run(logic(typed, EnterCheckExpiration(ProcessType.REGISTRATION, "r1", later)))!!
        val sending = logic(typed, send)
        assertEquals(EnterLoading(typed), sending.state)
        run(logic(sending.state, run(sending)!!))
        assertEquals(ShowNextRegistrationStep(setPassword, "a@b.org"), effects.last())

        run(logic(typed, EnterCheckExpiration(ProcessType.REGISTRATION, "r1", OffsetDateTime.now().minusMinutes(1))))
        assertEquals(ShowFailureMessage(FeatureFailure(RegistrationProcessError.ProcessExpired)), effects.last())
    }
}

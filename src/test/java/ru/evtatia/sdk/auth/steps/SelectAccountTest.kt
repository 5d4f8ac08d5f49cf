package ru.evtatia.sdk.auth.steps

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentApi
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.ConfirmPhoneLambda
import ru.evtatia.sdk.auth.api.login.LoginApi
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorAccountForRecoveryNotFound
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryApi
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSetPassword
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl
import ru.evtatia.sdk.auth.select.SelectAccountAction
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.ShowFailureStep
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep
import ru.evtatia.sdk.auth.select.impl.SelectAccountCommands
import ru.evtatia.sdk.auth.select.impl.AccountSelectionReducer
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.auth.select.SelectParams
import standin.signin.SignInServer

/**
 * Choosing the account of a password recovery (its first step) against the sign-in stand-in:
 * the first-commit reducer (`AccountSelectionReducer`) sends the choice through its commands
 * and hands the next step on or shows the failure.
 */
class SelectAccountTest {
    private val server = SignInServer()
    private val retrofit = ApiGson.retrofit(server.baseUrl)
    private val login = LoginRepository(retrofit.create(LoginApi::class.java), { "session-1" }, LocationHeaderManagerImpl())
    private val recovery = PasswordRecoveryRepository(retrofit.create(PasswordRecoveryApi::class.java)) { "session-1" }
    private val steps = mutableListOf<SelectEffect>()
    private val now = OffsetDateTime.parse("2026-01-01T10:00:00Z")
    private val showStep: suspend (SelectEffect) -> Unit = { steps += it }
    private val source: suspend () -> SelectAction = { SelectAccountAction("unused", ProcessType.LOGIN, "unused", null) }
    private val repository = SelectAccountCommands(
        EnrollmentRepository(retrofit.create(EnrollmentApi::class.java)) { "session-1" }, login, recovery, ServerTimeRepository { now }
    )
    // The first commit's reducer, as the screen's factory builds it (no analytics).
    private val feature = AccountSelectionReducer(showStep as Function2<*, *, *>, showStep as Function2<*, *, *>, source as Function1<*, *>, repository, null)

    @Suppress("UNCHECKED_CAST")
    private fun reduce(event: SelectAction) = feature(SelectParams.Default, event) as Out<SelectParams, SelectAction>

    @After
    fun stop() = server.close()

    /** The choice's request (or expiry check) gives the next event; its step is handed on. */
    private fun choose(event: SelectAccountAction) = runBlocking {
        val answer: SelectAction = reduce(event).inputs[0]()
        reduce(answer).outputs.forEach { it() }
    }

    @Test
    fun choosingTheAccountToRecoverLeadsToTheNewPassword() = runBlocking {
        server.addAccount("Personal", "+79990001122", null, "secret-1")
        val work = server.addAccount("Work", "+79990001122", null, "secret-2")
        val start = (login.login(LoginRequest()).getOrThrow() as LoginSuccessResponse).process
        val confirm = login.loginWithIdentifier(start.id, LoginEnterIdentifierRequest("+79990001122")).getOrThrow().process!!
        ConfirmPhoneLambda(login, confirm.id, LoginConfirmPhoneRequest(server.lastCode("+79990001122")!!))().getOrThrow()
        val recoveryId = recovery.start(confirm.id).getOrThrow().process!!.id

        choose(SelectAccountAction("no-such-account", ProcessType.PASSWORD_RECOVERY, recoveryId, null))
        assertEquals(ShowFailureStep(FeatureFailure(ErrorAccountForRecoveryNotFound)), steps.last())

        choose(SelectAccountAction(work.uid, ProcessType.PASSWORD_RECOVERY, recoveryId, now.plusMinutes(5)))
        val next = (steps.last() as ShowPasswordRecoveryStep).passwordRecoveryProcess
        assertTrue(next is PasswordRecoveryProcessSetPassword)
        assertEquals(recoveryId, next.id)

        // An expired process is not sent: the screen asks to start again.
        choose(SelectAccountAction(work.uid, ProcessType.PASSWORD_RECOVERY, recoveryId, now.minusMinutes(1)))
        assertEquals(ru.evtatia.sdk.auth.select.LoadingState, steps.last())
        // The dialog's action starts the process over.
        reduce(ru.evtatia.sdk.auth.select.DismissAction).outputs.forEach { it() }
        assertEquals(ru.evtatia.sdk.auth.select.EmptyState, steps.last())
    }
}

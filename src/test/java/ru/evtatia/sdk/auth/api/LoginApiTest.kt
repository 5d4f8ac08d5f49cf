package ru.evtatia.sdk.auth.api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentByPartnerRequest
import ru.evtatia.sdk.auth.api.login.AcquireAuthorizationLambda
import ru.evtatia.sdk.auth.api.login.ChooseAccountLambda
import ru.evtatia.sdk.auth.api.login.ConfirmPhoneLambda
import ru.evtatia.sdk.auth.api.login.LoginApi
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl
import standin.signin.SignInServer

/**
 * The login api against the sign-in stand-in: the steps a user walks, and the errors each step
 * turns into.
 */
class LoginApiTest {
    private val server = SignInServer()
    private val repository = LoginRepository(
        ApiGson.retrofit(server.baseUrl).create(LoginApi::class.java), { "session-1" }, LocationHeaderManagerImpl()
    )

    @After
    fun stop() = server.close()

    @Test
    fun signInByPhoneWithTwoAccountsGivesToken() = runBlocking {
        server.addAccount("Personal", "+79990001122", "me@example.org", "secret-1")
        val work = server.addAccount("Work", "+79990001122", null, "secret-2")

        val start = (repository.login(LoginRequest()).getOrThrow() as LoginSuccessResponse).process
        val confirm = repository.loginWithIdentifier(start.id, LoginEnterIdentifierRequest("+79990001122"))
            .getOrThrow().process as LoginProcessConfirmPhone
        assertEquals("+79990001122", confirm.phone)

        val wrong = ConfirmPhoneLambda(repository, confirm.id, LoginConfirmPhoneRequest("000000x"))().getOrThrow()
        assertEquals(ErrorInvalidCode(2), wrong.error)
        val resend = repository.loginApi.confirmPhoneResend("session-1", confirm.id).body()!!
        assertTrue(resend.error is ErrorTooFrequentlyResend)

        val choose = ConfirmPhoneLambda(repository, confirm.id, LoginConfirmPhoneRequest(server.lastCode("+79990001122")!!))()
            .getOrThrow().process as LoginProcessChooseAccount
        assertEquals(listOf("Personal", "Work"), choose.accounts.map { it.title })

        val password = (ChooseAccountLambda(repository, choose.id, LoginChooseAccountRequest(work.uid))().getOrThrow()
            as LoginChooseAccountSuccessResponse).process as LoginProcessEnterPassword
        assertEquals("Work", password.account?.title)
        assertEquals(ErrorInvalidPassword, repository.loginWithPassword(password.id, LoginEnterPasswordRequest("secret-1")).getOrThrow().error)
        assertTrue(repository.loginWithPassword(password.id, LoginEnterPasswordRequest("secret-2")).getOrThrow().process
            is LoginProcessAcquireAuthorization)

        val token = AcquireAuthorizationLambda(repository, password.id)().getOrThrow().accessToken!!
        assertEquals(work.uid, server.accountOf(token))
    }

    @Test
    fun httpErrorsBecomeFailures() = runBlocking {
        val unknown = repository.loginWithPassword("no-such-process", LoginEnterPasswordRequest("x")).exceptionOrNull()
        assertEquals(IllegalParametersFailure(listOf("loginProcessId")), unknown)
        val noSession = LoginRepository(repository.loginApi, { "" }, LocationHeaderManagerImpl())
            .login(LoginRequest()).exceptionOrNull()
        assertTrue(noSession is TechnicalFailure)
    }

    @Test
    fun partnerEnrollmentSendsLoginContextId() {
        val json = ApiGson.gson.toJsonTree(EnrollmentByPartnerRequest("ctx-1")).asJsonObject
        assertEquals("ctx-1", json.get("loginContextId")?.asString)
    }
}

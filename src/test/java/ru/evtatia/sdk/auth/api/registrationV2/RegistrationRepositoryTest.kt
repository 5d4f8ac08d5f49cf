package ru.evtatia.sdk.auth.api.registrationV2

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.api.ApiClientType
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.domain.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.Identifier
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPassword
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPhone
import ru.evtatia.sdk.auth.api.registrationV2.domain.Success
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl
import standin.signin.SignInServer

/**
 * Registration through its repository against the sign-in stand-in. The two-factor screens are the
 * two-factor part's: here the code from the stand-in's outbox is confirmed at its two-factor
 * address, as those screens would.
 */
class RegistrationRepositoryTest {
    private val server = SignInServer()
    private val repository = RegistrationRepository(
        ApiGson.retrofit(server.baseUrl).create(RegistrationApi::class.java), "checkout", LocationHeaderManagerImpl()
    )

    @After
    fun stop() = server.close()

    private fun confirmTwoFa(authProcessId: String, to: String) {
        val body = "{\"code\":\"${server.lastCode(to)}\"}".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("${server.baseUrl}two-fa/$authProcessId/confirm")
            .header("X-Client-Id", "checkout").post(body).build()
        OkHttpClient().newCall(request).execute().close()
    }

    @Test
    fun registerWithPhoneEmailAndPassword() = runBlocking {
        val id = repository.confirmRegistration(Identifier(ApiClientType.CHECKOUT)).getOrThrow().processId
        val setPhone = repository.startRegistration(id).getOrThrow() as SetPhone
        assertEquals(listOf("+7", "+375"), setPhone.countryCallingCodes.map { it.phonePrefix })

        val phoneCode = repository.setPhone(id, "+7", "9990001122").getOrThrow() as Require2faPhone
        assertTrue(repository.requestPhoneCode(id).exceptionOrNull() is ProcessingRequestFailure)
        confirmTwoFa(phoneCode.authProcessId, "+79990001122")
        assertTrue(repository.requestPhoneCode(id).getOrThrow() is SetEmail)

        val emailCode = repository.setEmail(id, "new@example.org").getOrThrow() as Require2faEmail
        confirmTwoFa(emailCode.authProcessId, "new@example.org")
        assertTrue(repository.requestEmailCode(id).getOrThrow() is SetPassword)

        assertEquals(IllegalParametersFailure(listOf("value")), repository.setPassword(id, "short").exceptionOrNull())
        val success = repository.setPassword(id, "long-enough-1").getOrThrow() as Success
        assertTrue(server.accountOf(success.accessToken) != null)
    }

    @Test
    fun takenEmailEndsInRegistrationError() = runBlocking {
        server.addAccount("Old", null, "old@example.org", "secret-1")
        val id = repository.confirmRegistration(Identifier(ApiClientType.CHECKOUT)).getOrThrow().processId
        val phoneCode = repository.setPhone(id, "+7", "9990003344").getOrThrow() as Require2faPhone
        confirmTwoFa(phoneCode.authProcessId, "+79990003344")
        repository.requestPhoneCode(id).getOrThrow()
        val failure = repository.setEmail(id, "OLD@example.org").getOrThrow() as Failure
        assertEquals(RegistrationProcessError.EmailAlreadyTaken, failure.error)
    }
}

/*
 * Sends registration steps to the registration API, adding to each call the session id given at
 * construction and the latest location from the location header manager. Each method builds its
 * request body from its arguments, calls the matching API method, calls process() on the result
 * and returns what the shared request block yields. Calls taking a processId address one
 * registration process, while the others name only the session; the client enforces no order
 * between steps.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.request
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationUsernameSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.SetLoginRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.SubmitPhoneRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.auth.location.LocationHeaderManager

/**
 * The session id is fixed for the life of an instance, so a different session needs a new client.
 */
internal class RegistrationV2Client(val api: RegistrationApi,
                                    val sessionId: String,
                                    private val locationHeaderManager: LocationHeaderManager) {

    /**
     * Location is read when the call runs, so each request carries whatever location was latest at
     * that moment.
     */
    suspend fun setLogin(processId: String, login: String) = request {
        api.setLogin(sessionId = sessionId,
        processId = processId,
        request = SetLoginRequest(login = login),
        location = locationHeaderManager.getLatestLocation()).process()
    }

    suspend fun submitPhone(processId: String, countryCode: String, phone: String) = request {
        api.submitPhone(sessionId = sessionId,
        processId = processId,
        request = SubmitPhoneRequest(countryCode = countryCode, phone = phone),
        location = locationHeaderManager.getLatestLocation()).process()
    }

    /**
     * Parameters come as countryCode then phone, but the body declares phone first; named
     * arguments keep the two from being swapped.
     */
    suspend fun setPhone(countryCode: String, phone: String) = request {
        api.setPhone(sessionId = sessionId,
        request = RegistrationPhoneSetRequest(phone = phone, countryCode = countryCode),
        location = locationHeaderManager.getLatestLocation()).process()
    }

    /**
     * Sends the caller's whole registration state object rather than a request body built here.
     */
    suspend fun register(state: RegistrationProcessState) = request {
        api.register(sessionId = sessionId,
        state = state,
        location = locationHeaderManager.getLatestLocation()).process()
    }

    suspend fun setUsername(username: String) = request {
        api.setUsername(sessionId = sessionId,
        request = RegistrationUsernameSetRequest(username),
        location = locationHeaderManager.getLatestLocation()).process()
    }

    suspend fun setEmail(email: String) = request {
        api.setEmail(sessionId = sessionId,
        request = RegistrationEmailSetRequest(email),
        location = locationHeaderManager.getLatestLocation()).process()
    }

    suspend fun setPassword(password: String) = request {
        api.setPassword(sessionId = sessionId,
        request = RegistrationPasswordSetRequest(password),
        location = locationHeaderManager.getLatestLocation()).process()
    }
}

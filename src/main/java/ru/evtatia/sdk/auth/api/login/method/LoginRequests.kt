package ru.evtatia.sdk.auth.api.login.method

/**
 * Starts a login process. A plain start names the client; an enrollment start carries the
 * enrollment process and the account chosen in it.
 */
open class LoginRequest(
    val type: String = "identifier",
    val clientId: String? = null,
    val enrollmentProcessId: String? = null,
    val accountId: String? = null,
)

class LoginEnrollmentRequest(processId: String, accountId: String) :
    LoginRequest(type = "enrollment", enrollmentProcessId = processId, accountId = accountId)

data class LoginEnterIdentifierRequest(val identifier: String)

data class LoginEnterPasswordRequest(val password: String)

data class LoginEnterOauthCodeRequest(val code: String)

data class LoginChooseAccountRequest(val accountId: String)

data class LoginConfirmPhoneRequest(val code: String)

data class LoginConfirmEmailRequest(val code: String)

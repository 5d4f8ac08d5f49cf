/*
 * RegistrationBase fixed to LoginProcessType.LOGIN_OAUTH, carrying only the process id string.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class LoginOauth(
    val loginOauthProcessId: String,
): RegistrationBase(LoginProcessType.LOGIN_OAUTH)

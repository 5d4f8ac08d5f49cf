package ru.evtatia.sdk.auth.oauth.notFound

/**
 * Declares an OauthNotFoundAction variant that carries a process id string.
 */
data class StartRegistration(val processId: String) : OauthNotFoundAction()

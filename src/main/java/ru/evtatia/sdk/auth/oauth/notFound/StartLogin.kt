/*
 * Declares an OauthNotFoundAction variant that carries a process id string.
 */
package ru.evtatia.sdk.auth.oauth.notFound

data class StartLogin(val processId: String) : OauthNotFoundAction()

/*
 * Declares an OauthNotFoundAction variant that carries a LoginProcess value.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

data class LoginSuccess(val process: LoginProcess) : OauthNotFoundAction()

/*
 * Declares an OauthNotFoundAction variant that carries one Failure value.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.model.Failure

data class LoginFailure(val failure: Failure) : OauthNotFoundAction()

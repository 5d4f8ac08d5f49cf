/*
 * Declares an OauthNotFoundAction variant that carries a RegistrationValue as its process.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

data class RegistrationSuccess(val process: RegistrationValue) : OauthNotFoundAction()

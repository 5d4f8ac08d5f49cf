/*
 * Declares an OauthNotFoundEffect; the controller passes its RegistrationValue to the router.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

data class ShowNextRegistrationStep(val process: RegistrationValue) : OauthNotFoundEffect()

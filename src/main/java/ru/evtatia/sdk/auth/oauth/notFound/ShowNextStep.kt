/*
 * Declares an OauthNotFoundEffect; the controller passes its AuthProcess to the router.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.AuthProcess

data class ShowNextStep(val process: AuthProcess) : OauthNotFoundEffect()

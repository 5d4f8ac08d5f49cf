/*
 * Declares an OauthNotFoundEffect; the controller maps its Failure to an alert.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.model.Failure

data class ShowFailure(val failure: Failure) : OauthNotFoundEffect()

/*
 * Declares an OauthNotFoundAction variant that carries an EnrollmentProcess value.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

data class EnrollmentSuccess(val process: EnrollmentProcess) : OauthNotFoundAction()

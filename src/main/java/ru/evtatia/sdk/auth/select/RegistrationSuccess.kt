/*
 * Select event carrying the registration step, typed as SetEmail, after success.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail

internal data class RegistrationSuccess(
    val registrationProcess: SetEmail
): SelectEvent()

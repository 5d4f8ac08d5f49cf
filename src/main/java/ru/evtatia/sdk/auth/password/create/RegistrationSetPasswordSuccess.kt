/*
 * Event signalling the registration password was set, with the resulting RegistrationValue.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class RegistrationSetPasswordSuccess(
    val process: RegistrationValue,
) : PasswordCreateEvent()

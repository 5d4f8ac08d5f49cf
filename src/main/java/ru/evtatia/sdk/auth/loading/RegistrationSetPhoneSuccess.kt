/*
 * Loading command holding the registration value after the phone step succeeds.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class RegistrationSetPhoneSuccess(
    val process: RegistrationValue
) : LoadingCommand() {
}

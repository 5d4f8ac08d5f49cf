/*
 * Loading command holding the registration value once registration succeeds.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class RegistrationSuccess(
    val process: RegistrationValue
) : LoadingCommand() {
}

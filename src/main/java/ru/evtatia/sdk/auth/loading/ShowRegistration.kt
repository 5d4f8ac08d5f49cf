/*
 * Loading result asking the handler to navigate to a registration value.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class ShowRegistration(
    val process: RegistrationValue
) : LoadingResult()

/*
 * Input subtype pairing a RegistrationValue process with a phone string, both used in equality.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class ShowNextRegistrationStep(
    val process: RegistrationValue,
    val phone: String
) : PhoneEnterInput()

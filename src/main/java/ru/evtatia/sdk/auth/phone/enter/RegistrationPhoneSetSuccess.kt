/*
 * Result subtype wrapping a RegistrationValue, shaped like PhoneConfirmSuccess but never equal to
 * it.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class RegistrationPhoneSetSuccess(
    val process: RegistrationValue,
) : PhoneEnterResult()

/*
 * Result subtype wrapping a RegistrationValue process; equality follows that value's own.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal data class PhoneConfirmSuccess(
    val process: RegistrationValue
) : PhoneEnterResult()

/*
 * Result subtype wrapping an AuthProcess.WaitConfirmation and compared by that process value.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class PhoneSetSuccess(
    val process: AuthProcess.WaitConfirmation
) : PhoneEnterResult()

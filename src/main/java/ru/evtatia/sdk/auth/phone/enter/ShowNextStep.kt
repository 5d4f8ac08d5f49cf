/*
 * Input subtype pairing an AuthProcess.WaitConfirmation with a phone string.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(
    val process: AuthProcess.WaitConfirmation,
    val phone: String
) : PhoneEnterInput()

/*
 * PhoneConfirmProcess subtype that wraps a single AuthProcess value.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(val process: AuthProcess) : PhoneConfirmProcess()

/*
 * Event pairing an AuthProcess with an offersIsChecked flag; both are required.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(val process: AuthProcess, val offersIsChecked: Boolean): EmailConfirmEvent()

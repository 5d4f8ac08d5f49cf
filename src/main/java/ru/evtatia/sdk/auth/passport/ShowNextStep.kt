/*
 * A PassportDialogEvent that carries an AuthProcess, the same type StartChangeSuccess holds.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.AuthProcess

data class ShowNextStep(val process: AuthProcess) : PassportDialogEvent()

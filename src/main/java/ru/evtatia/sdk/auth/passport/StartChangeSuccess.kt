/*
 * A PassportEvent that carries an AuthProcess, the same type ShowNextStep holds.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.AuthProcess

data class StartChangeSuccess(val process: AuthProcess) : PassportEvent()

/*
 * Event requesting submission for the given process type and process identifier.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Submit(val processType: ProcessType, val processId: String) : PasswordCreateEvent()

/*
 * Action naming a process by type and id; its fields match Retry and Forgot.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Submit(val processType: ProcessType, val processId: String) : EmailConfirmAction()

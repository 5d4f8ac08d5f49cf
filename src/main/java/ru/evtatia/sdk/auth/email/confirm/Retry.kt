/*
 * Action naming a process by type and id, the same shape as Submit.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Retry(val processType: ProcessType, val processId: String) : EmailConfirmAction()

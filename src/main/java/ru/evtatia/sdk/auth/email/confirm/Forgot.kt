/*
 * Action naming a process by its type and id, both required.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Forgot(val processType: ProcessType, val processId: String) : EmailConfirmAction()

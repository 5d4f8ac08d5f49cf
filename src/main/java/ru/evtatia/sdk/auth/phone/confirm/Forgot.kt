/*
 * Screen action that identifies a process only by its type and id.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Forgot(
    internal val processType: ProcessType,
    internal val processId: String,
) : PhoneConfirmScreenAction()

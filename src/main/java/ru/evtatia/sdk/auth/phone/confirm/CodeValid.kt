/*
 * Screen action that holds a code value with its process id and process type.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.ProcessType

data class CodeValid(
    internal val value: String,
    internal val processId: String,
    internal val processType: ProcessType,
) : PhoneConfirmScreenAction()

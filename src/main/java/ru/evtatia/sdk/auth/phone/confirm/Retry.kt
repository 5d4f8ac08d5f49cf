/*
 * Screen action with the same fields as Forgot: the process type and id.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Retry(
    internal val processType: ProcessType,
    internal val processId: String,
) : PhoneConfirmScreenAction()

/*
 * A PassportEvent that holds one non-null Failure, so equality compares only that failure.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class BindSocialAccountError(
    val failure: Failure
) : PassportEvent()

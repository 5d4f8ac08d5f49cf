/*
 * A PassportEvent that wraps one non-null Failure, with equality over that failure.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class StartChangeFailed(
    val failure: Failure
) : PassportEvent()

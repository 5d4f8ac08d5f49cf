/*
 * A PassportEvent that carries one non-null Failure, with data-class equality over that failure.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class AccountFailed(val failure: Failure) : PassportEvent()

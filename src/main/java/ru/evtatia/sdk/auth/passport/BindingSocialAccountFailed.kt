/*
 * A PassportEvent with the same shape as BindSocialAccountError: one non-null Failure.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class BindingSocialAccountFailed(
    val failure: Failure
) : PassportEvent()

/*
 * View state like Invalid, except that code has no default and must always be given.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class Valid(
    val code: String,
    val error: ProcessError? = null,
    val offersIsChecked: Boolean,
    val secretLength: Int = 0
) : EmailConfirmViewState()

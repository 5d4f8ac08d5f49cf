/*
 * View state in which only offersIsChecked lacks a default, so callers must always pass it.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class Invalid(
    val code: String = "",
    val error: ProcessError? = null,
    val offersIsChecked: Boolean,
    val secretLength: Int = 0,
) : EmailConfirmViewState()

/*
 * Email entry screen state: the typed address, its validity flag and an optional process error.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class Content(
    val email: String,
    val emailIsValid: Boolean,
    val error: ProcessError? = null
) : EmailEnterState()

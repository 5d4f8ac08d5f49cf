/*
 * Effect carrying a Failure for the password screen to present.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : PasswordCreateEffect()

/*
 * Password-creation event that wraps a Failure from the auth API model.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordCreateFailure(val failure: Failure) : PasswordCreateEvent()

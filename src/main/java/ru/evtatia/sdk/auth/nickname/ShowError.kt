/*
 * Effect carrying a Failure that the controller turns into an alert message.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowError(val failure: Failure) : NicknameEffect()

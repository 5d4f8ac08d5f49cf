/*
 * Event wrapping a Failure; it extends EmailConfirmEvent rather than EmailConfirmAction.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : EmailConfirmEvent()

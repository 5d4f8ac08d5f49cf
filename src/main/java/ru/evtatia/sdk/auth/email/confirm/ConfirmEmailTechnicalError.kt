/*
 * Action wrapping a Failure; data class equality compares only that failure.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ConfirmEmailTechnicalError(val failure: Failure) : EmailConfirmAction()

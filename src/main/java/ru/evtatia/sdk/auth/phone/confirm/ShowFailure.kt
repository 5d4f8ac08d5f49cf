/*
 * PhoneConfirmProcess subtype, not a screen action, that wraps a single Failure.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : PhoneConfirmProcess()

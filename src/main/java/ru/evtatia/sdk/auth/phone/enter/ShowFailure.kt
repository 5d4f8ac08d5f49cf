/*
 * Result subtype wrapping a Failure, the result-side counterpart of the input ShowError.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : PhoneEnterResult()

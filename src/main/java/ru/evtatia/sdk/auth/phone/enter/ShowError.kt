/*
 * Input subtype wrapping a Failure, while ShowFailure holds the same field as a result subtype.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowError(val failure: Failure) : PhoneEnterInput()

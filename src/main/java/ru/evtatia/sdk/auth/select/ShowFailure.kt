/*
 * Select event carrying a Failure; ShowFailureStep's toString prints this same class name.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(
    val failure: Failure
): SelectEvent()

/*
 * A PassportDialogEvent with an optional Failure; the no-argument constructor sets it to null.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class FinishWithCancel(
    val failure: Failure?
) : PassportDialogEvent() {
    constructor() : this(failure = null)
}

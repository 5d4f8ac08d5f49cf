/*
 * A PassportDialogEvent that wraps one non-null Failure, so equality compares only that failure.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class ShowBindErrorDialog(
    val failure: Failure
) : PassportDialogEvent()

package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * An EnterProcess, not an action. Its toString matches ShowFailure, so printed output does not
 * tell the two apart.
 */
internal data class ShowFailureMessage(val failure: Failure) : EnterProcess() {
    // Printed under the same name as the action's failure.
    override fun toString(): String = "ShowFailure(failure=$failure)"
}

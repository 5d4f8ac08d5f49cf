package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Show failure state command.
 * @param failure failure.
 */
internal data class ShowFailureState(
    val failure: Failure
) : SelectEvent() {
    /**
     * Prints as ShowFailure, not the class name; ShowFailureEffect prints identical text.
     */
    override fun toString() = "ShowFailure(failure=$failure)"
}

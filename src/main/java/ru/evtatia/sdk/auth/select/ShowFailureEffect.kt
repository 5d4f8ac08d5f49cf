package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Show failure effect.
 * @param failure failure.
 */
internal data class ShowFailureEffect(
    val failure: Failure
) : SelectEffect() {
    /**
     * Prints as ShowFailure, not the class name; ShowFailureState prints identical text.
     */
    override fun toString() = "ShowFailure(failure=$failure)"
}

package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Only toString is overridden; equals and hashCode still compare only failure.
 */
internal data class ShowFailureStep(
    val failure: Failure
): SelectEffect() {

    // Displayed under the same name as the event-side ShowFailure
    override fun toString(): String = "ShowFailure(failure=$failure)"
}

package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.EmptyState

/**
 * Internal function: () -> Unit
 */
internal class EmitDismissEventLambda(
    private val owner: SelectFeature
) : suspend () -> Unit {
    /**
     * Pushes EmptyState through the owner's extraReducer; no event is returned.
     */
    override suspend operator fun invoke() {
        (owner.extraReducer as suspend (SelectEffect) -> Unit)(EmptyState)
    }
}

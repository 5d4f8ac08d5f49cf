package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.LoadingState

/**
 * Internal function: () -> Unit
 */
internal class EmitResetEventLambda(
    private val owner: SelectFeature
) : suspend () -> Unit {
    /**
     * Pushes LoadingState through the owner's extraReducer; no event is returned.
     */
    override suspend operator fun invoke() {
        (owner.extraReducer as suspend (SelectEffect) -> Unit)(LoadingState)
    }
}

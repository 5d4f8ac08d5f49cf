/*
 * Hands LoadingState to the owner's extraReducer when invoked, reading no request data.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.LoadingState

/**
 * Internal function: () -> Unit
 */
internal class EmitResetEventLambda(
    private val owner: SelectFeature
) {
    suspend operator fun invoke() {
        owner.extraReducer(LoadingState)
    }
}

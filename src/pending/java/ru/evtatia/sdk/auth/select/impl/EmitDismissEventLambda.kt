/*
 * Hands EmptyState to the owner's extraReducer when invoked, reading no request data.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.EmptyState

/**
 * Internal function: () -> Unit
 */
internal class EmitDismissEventLambda(
    private val owner: SelectFeature
) {
    suspend operator fun invoke() {
        owner.extraReducer(EmptyState)
    }
}

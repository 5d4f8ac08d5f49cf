/*
 * On invoke, sends a NavigateToConfirmation effect with the loaded context's session options to
 * the reducer's loadingHandler.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

class NavigateToConfirmationLambda(
    private val reducer: EntryPointReducer,
    private val action: EntryPoint.Action
) : suspend () -> Unit{
    override suspend fun invoke() {
        // The action must be LoadingContextSuccess; any other action makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        (reducer.loadingHandler as suspend (Any?) -> Unit)(
            EntryPoint.Effect.NavigateToConfirmation((action as EntryPoint.Action.LoadingContextSuccess).context.availableSessionOptions))
    }
}

package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * Lambda for loading auth context for EntryPoint reducer.
 *
 * Loads the authentication context through the reducer's dependencies,
 * using the processId of the captured state.
 *
 * Use case:
 * - Called when EntryPoint is in Init state
 * - Delegates to loadAuthContext() of the reducer's dependencies
 * - Returns LoadingContextSuccess or LoadingContextFailed action
 *
 * @property reducer [EntryPointReducer] instance containing dependencies
 * @property state Current state
 */
class LoadContextForInitLambda(
    private val reducer: EntryPointReducer,
    private val state: EntryPoint.State.Init
) : suspend () -> Any? {
    /**
     * Each invocation starts a new load for the processId captured at construction; nothing is
     * cached between calls.
     */
    override suspend fun invoke(): Any? {
        return reducer.initialErrorReducer.loadAuthContext(state.processId)
    }
}

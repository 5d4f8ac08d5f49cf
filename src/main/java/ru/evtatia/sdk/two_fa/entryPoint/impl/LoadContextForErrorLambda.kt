package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * Lambda for loading auth context for EntryPoint reducer.
 *
 * Loads the authentication context through the reducer's dependencies,
 * using the processId of the captured state.
 *
 * Use case:
 * - Called when EntryPoint is in InitialError state
 * - Delegates to loadAuthContext() of the reducer's dependencies
 * - Returns LoadingContextSuccess or LoadingContextFailed action
 *
 * @property reducer [EntryPointReducer] instance containing dependencies
 * @property state Current state
 */
class LoadContextForErrorLambda(
    private val reducer: EntryPointReducer,
    private val state: EntryPoint.State.InitialError
) : suspend () -> Any? {
    /**
     * Loads again with the processId held in the InitialError state, so the same process is
     * requested as in the failed attempt.
     */
    override suspend fun invoke(): Any? {
        return reducer.initialErrorReducer.loadAuthContext(state.processId)
    }
}

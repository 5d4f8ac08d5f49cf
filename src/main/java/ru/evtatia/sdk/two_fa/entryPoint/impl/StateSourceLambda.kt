/*
 * Passes builder.state, read when invoked, to the reducer's effectHandler and returns its result;
 * the body matches StateEffectLambda's exactly.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

class StateSourceLambda (
    private val reducer: EntryPointReducer,
    private val builder: Out.Builder<EntryPoint.State, EntryPoint.Action>
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return (reducer.effectHandler as suspend (Any?) -> Any?)(builder.state)
    }
}

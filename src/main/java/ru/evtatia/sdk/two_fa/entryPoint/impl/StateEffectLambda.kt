/*
 * On invoke, passes the builder's state to the reducer's effectHandler and returns its result; the
 * state is read at call time, not at construction.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

class StateEffectLambda(
    private val reducer: EntryPointReducer,
    private val builder: Out.Builder<EntryPoint.State, EntryPoint.Action>
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return (reducer.effectHandler as suspend (Any?) -> Any?)(builder.state)
    }
}

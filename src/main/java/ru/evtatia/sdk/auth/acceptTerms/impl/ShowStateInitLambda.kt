/*
 * Suspend function object that feeds the builder's current state to the dependencies' showState
 * function and returns its result, without going through any reducer.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

class ShowStateInitLambda(
    private val dependencies: RuntimeViewModelDependencies<*, *, *>,
    private val builder: Out.Builder<*, *>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return (dependencies.showState as suspend (Any?) -> Any?)(builder.state)
    }
}

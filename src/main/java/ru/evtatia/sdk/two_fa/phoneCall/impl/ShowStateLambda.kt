/*
 * Passes the builder's current state to the dependencies' showState and returns the state it gives
 * back.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateLambda<G, S>(
private val dependencies: RuntimeViewModelDependencies<G, S, *>,
private val builder: Out.Builder<G, S>,
) {
    suspend operator fun invoke(): S {
        return dependencies.showState.invoke(builder.state)
    }
}

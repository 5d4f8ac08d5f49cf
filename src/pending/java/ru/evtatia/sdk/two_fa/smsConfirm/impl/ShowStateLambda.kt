package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateLambda(
    private val dependencies: RuntimeViewModelDependencies,
    private val builder: Out.Builder
) : suspend () -> Unit {
    override suspend fun invoke(): Unit {
        // Reads builder.state when invoked, not when this object is built.
        return dependencies.showState(builder.state)
    }
}

package ru.evtatia.sdk.kassa.payments.paymentAuth.di

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateAction(
    private val dependencies: RuntimeViewModelDependencies,
    private val builder: Out.Builder
) : suspend () -> Any? {
    /**
     * Reads builder.state on each call, so the current state is shown, not the one at
     * construction.
     */
    override suspend operator fun invoke(): Any? = dependencies.showState(builder.state)
}

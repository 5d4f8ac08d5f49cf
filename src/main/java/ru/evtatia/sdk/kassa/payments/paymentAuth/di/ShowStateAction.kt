/*
 * Adapts an Out builder into a suspending action source. Each call reads the builder's current
 * state and returns whatever dependencies.showState produces for it.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthEffect
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateAction(
    private val dependencies: RuntimeViewModelDependencies<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>,
    private val builder: Out.Builder<PaymentAuthState, PaymentAuthAction>
) : suspend () -> PaymentAuthAction {
    /**
     * The state is read when the action is invoked, not when it is constructed.
     */
    override suspend operator fun invoke(): PaymentAuthAction = dependencies.showState(builder.state)
}

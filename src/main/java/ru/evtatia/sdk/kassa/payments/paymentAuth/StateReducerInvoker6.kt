/*
 * Asks deps' stateReducer for the next PaymentAuthAction, given the builder's state.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out

internal class StateReducerInvoker6(
    private val deps: PaymentAuthDeps,
    private val builder: Out.Builder<PaymentAuthState, PaymentAuthAction>
) {
    suspend operator fun invoke(): PaymentAuthAction {
        // The state is read at each call, not when constructed.
        return deps.stateReducer(builder.state)
}
}

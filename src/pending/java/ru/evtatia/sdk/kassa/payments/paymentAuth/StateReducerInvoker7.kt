package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out

internal class StateReducerInvoker7(
    private val deps: PaymentAuthDeps,
    private val builder: Out.Builder<PaymentAuthState, PaymentAuthAction>
) {
    suspend operator fun invoke(): PaymentAuthState {
        // Returns the reducer's new PaymentAuthState; storing it is left to the caller.
        return deps.stateReducer(builder.state)
}
}

package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out

internal class StateReducerInvoker3(
    private val deps: PaymentAuthDeps,
    private val builder: Out.Builder<PaymentAuthState, PaymentAuthAction>
) {
    suspend operator fun invoke(): PaymentAuthState {
        // Suspends until stateReducer finishes; its returned state replaces nothing here itself.
        return deps.stateReducer(builder.state)
}
}

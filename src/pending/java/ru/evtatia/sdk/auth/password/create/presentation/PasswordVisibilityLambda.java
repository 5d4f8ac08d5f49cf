/*
 * Zero-argument function holding a callback and a mutable state and dispatching on a stored kind:
 * 0 calls toggleVisibilityAndInvoke, 1 calls toggleVisibility, and any other value calls
 * PaymentAuthComposables.invokeWithState, each time passing the same callback and state.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;

public final class PasswordVisibilityLambda implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    /**
     * The callback comes first, then the state, and the kind last.
     */
    public PasswordVisibilityLambda(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PasswordCreateScreenContent.toggleVisibilityAndInvoke(this.onClick, this.state);
            case 1:
                return PasswordCreateScreenContent.toggleVisibility(this.onClick, this.state);
            // Every kind other than 0 and 1, negative values included, ends up here.
            default:
                return PaymentAuthComposables.invokeWithState(this.onClick, this.state);
        }
    }
}

/*
 * Wraps a MutableState and a one-argument callback into a no-argument action that runs one of
 * three handlers. The variant picks the handler, and both captured values are passed to it on each
 * invocation.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.password.create.presentation.CreatePasswordActions;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterContent;

public final class StateCallbackAction implements Function0 {

    // Selects which action is run.
    public final int variant;

    public final MutableState state;

    public final Function1 callback;

    /**
     * Always builds variant 1, whose handler takes the state before the callback; the other two
     * handlers take the callback first.
     */
    public StateCallbackAction(MutableState state, Function1 callback) {
        this.variant = 1;
        this.state = state;
        this.callback = callback;
    }

    public StateCallbackAction(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 runs PasswordEnterContent.onPasswordSubmit.
        switch (this.variant) {
            case 0:
                return EmailConfirmScreen.onCodeSubmit(this.callback, this.state);
            case 1:
                return CreatePasswordActions.clearPasswordState(this.state, this.callback);
            default:
                return PasswordEnterContent.onPasswordSubmit(this.callback, this.state);
        }
    }
}

package ru.evtatia.sdk.two_fa.confirmationHelp.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpState;

/**
 * The help reducer's output: hands the help shown to the reducer's effect (the screen opens the
 * help page for it).
 */
final class ConfirmationHelpOutput implements Function1<Continuation<? super Unit>, Object> {

    private final ConfirmationHelpReducer reducer;
    private final ConfirmationHelpState state;

    ConfirmationHelpOutput(ConfirmationHelpReducer reducer, ConfirmationHelpState state) {
        this.reducer = reducer;
        this.state = state;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return reducer.effect.invoke(state, continuation);
    }
}

/*
 * Reduces confirmation-help actions without ever changing the state. invoke casts and null-checks
 * the state and action, and passes only a ConfirmationHelpState on to reduce. reduce hands Out the
 * unchanged state plus a builder callback. That callback, configureOutput, first registers a
 * ConfirmationHelpOutput made from this reducer and the builder's current state, then registers
 * inputHandler as an input.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpAction;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpBaseState;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpState;

public final class ConfirmationHelpReducer implements Function2 {

    public final Function2 effect;

    public final Function1 inputHandler;

    /**
     * Each getClass() call is a null check, so a null argument throws NullPointerException before
     * any field is set; the second argument is stored as effect and the third as inputHandler.
     */
    public ConfirmationHelpReducer(Function2 function2, Function2 function22, Function1 function1) {
        function2.getClass();
        function22.getClass();
        function1.getClass();
        this.effect = function22;
        this.inputHandler = function1;
    }

    /**
     * Any non-null action returns the same state and attaches configureOutput as the output builder.
     */
    public final Out reduce(ConfirmationHelpState confirmationHelpState, ConfirmationHelpAction confirmationHelpAction) {
        if (confirmationHelpAction != null) {
            return Out.Companion.invoke(confirmationHelpState, (Function1<Out.Builder, Unit>) builder -> configureOutput(this, builder));
        }
        throw new NoWhenBranchMatchedException();
    }

    public static Unit configureOutput(ConfirmationHelpReducer configureOutput, Out.Builder $this$invoke) {
        $this$invoke.getClass();
        // The cast relies on the builder holding the ConfirmationHelpState that reduce passed to
        // Out.Companion.invoke.
        CoreKt.output($this$invoke, new ConfirmationHelpOutput(configureOutput, (ConfirmationHelpState) $this$invoke.getState()));
        CoreKt.input($this$invoke, configureOutput.inputHandler);

        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object action) {
        ConfirmationHelpBaseState confirmationHelpState = (ConfirmationHelpBaseState) state;
        ConfirmationHelpAction confirmationHelpAction = (ConfirmationHelpAction) action;

        // Casting null succeeds, so these getClass() calls are what reject a null state or action.
        confirmationHelpState.getClass();
        confirmationHelpAction.getClass();
        // Any ConfirmationHelpBaseState other than ConfirmationHelpState ends in
        // NoWhenBranchMatchedException.
        if (confirmationHelpState instanceof ConfirmationHelpState) {
            return reduce((ConfirmationHelpState) confirmationHelpState, confirmationHelpAction);
        }
        throw new NoWhenBranchMatchedException();
    }
}

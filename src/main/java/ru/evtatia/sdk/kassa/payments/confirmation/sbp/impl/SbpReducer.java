/*
 * Reduces SBP confirmation state: invoke takes the current state and an action and returns an Out
 * holding the next state plus a function that fills an Out.Builder with inputs or outputs. From
 * the loading state, a start or check action stays in loading, a loaded status either finishes or
 * stays in loading, and either failure action moves to an error state holding the Throwable. From
 * the error state, only a start action leaves it; any other action keeps the error state through
 * skip with inputMapper. The static builder methods register inputs and outputs on a builder, and
 * SbpBuilderAction routes to buildInput and buildOutput.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.phone.enter.impl.KeyboardStateCallback;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationCheck;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationCheckFailed;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationErrorState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationLoadFailed;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationLoadingState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStart;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStatusLoaded;
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

public final class SbpReducer implements Function2 {

    public final Function2 effectHandler;

    public final Function2 stateHandler;

    /**
     * Used in two places: as the skip handler when the error state ignores an action, and as an
     * input registered by outputStatus.
     */
    public final Function1 inputMapper;

    public final SbpConfirmationInteractor owner;

    public SbpReducer(Function2 effectHandler, Function2 stateHandler, Function1 inputMapper, SbpConfirmationInteractor owner) {
        // getClass() throws NullPointerException on null, so each of the four arguments is checked
        // before any field is set and a null fails construction instead of a later reduction.
        effectHandler.getClass();
        stateHandler.getClass();
        inputMapper.getClass();
        owner.getClass();
        this.effectHandler = effectHandler;
        this.stateHandler = stateHandler;
        this.inputMapper = inputMapper;
        this.owner = owner;
    }

    /**
     * Builder step for the error state (SbpBuilderAction selector 0, set up by handleFailure):
     * registers one ErrorStateInput made from this reducer and the builder; the Unit return only
     * satisfies the function contract.
     */
    public static final Unit buildInput(SbpReducer reducer, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new ErrorStateInput(reducer, builder, null));
        return Unit.INSTANCE;
    }

    /**
     * Handles every action while loading. Check is the only branch that returns the incoming state
     * as given, with a callback holding the action; the others pick the state through a handle
     * method, e.g. SbpConfirmationLoadFailed with error e becomes SbpConfirmationErrorState(e).
     */
    public final Out reduce(SbpConfirmationLoadingState state, SbpConfirmationAction action) {
        if (!(action instanceof SbpConfirmationStart)) {
            if (action instanceof SbpConfirmationCheck) {
                return Out.Companion.invoke(state, new KeyboardStateCallback(25, this, (SbpConfirmationCheck) action));
            }
            if (action instanceof SbpConfirmationStatusLoaded) {
                return handleResult((SbpConfirmationStatusLoaded) action);
            }
            if (action instanceof SbpConfirmationCheckFailed) {
                return handleFailure(((SbpConfirmationCheckFailed) action).error);
            }
            if (action instanceof SbpConfirmationLoadFailed) {
                return handleFailure(((SbpConfirmationLoadFailed) action).error);
            }
            // Reached only when the action matches none of the five types checked here; the method
            // then returns null.
            io.ktor.utils.io.core.a.v();
            return null;
        }
        return handleAction((SbpConfirmationStart) action);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SbpConfirmationState state = (SbpConfirmationState) obj;
        SbpConfirmationAction action = (SbpConfirmationAction) obj2;
        // The casts pass a null through, so these getClass() calls are what reject a null state or
        // action with NullPointerException.
        state.getClass();
        action.getClass();
        if (state instanceof SbpConfirmationLoadingState) {
            return reduce((SbpConfirmationLoadingState) state, action);
        }
        if (state instanceof SbpConfirmationErrorState) {
            SbpConfirmationErrorState errorState = (SbpConfirmationErrorState) state;
            if (action instanceof SbpConfirmationStart) {
                return handleAction((SbpConfirmationStart) action);
            }
            else {
                // Any non-start action in the error state returns the same error state object with
                // inputMapper as the skip handler, so the error persists until a start arrives.
                return Out.Companion.skip(errorState, this.inputMapper);
            }
        }
        // A state that is neither loading nor error reaches this call, and null is returned.
        io.ktor.utils.io.core.a.v();
        return null;
    }

    public final Out handleResult(SbpConfirmationStatusLoaded result) {
        // Only FINISHED ends the flow, with selector 1 attaching buildOutput; any other status
        // value stays in loading with a callback that holds the loaded result.
        if (result.status == ConfirmationStatus.FINISHED) {
            return Out.Companion.invoke(SbpConfirmationLoadingState.INSTANCE, new SbpBuilderAction(this, 1));
        }
        else {
            return Out.Companion.invoke(SbpConfirmationLoadingState.INSTANCE, new KeyboardStateCallback(23, this, result));
        }
    }

    /**
     * Registers two inputs in this order: CheckStateInput built with the builder, then
     * CheckActionInput built with the action.
     */
    public static final Unit inputAction(SbpReducer reducer, SbpConfirmationAction action, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new CheckStateInput(reducer, builder, null));
        CoreKt.input(builder, new CheckActionInput(reducer, action, null));
        return Unit.INSTANCE;
    }

    /**
     * Shared by the loading and error states, so a start action always leads to the loading
     * singleton, whichever state it arrived in, with a callback holding the action.
     */
    public final Out handleAction(SbpConfirmationStart action) {
        return Out.Companion.invoke(SbpConfirmationLoadingState.INSTANCE, new KeyboardStateCallback(24, this, action));
    }

    /**
     * Same shape as inputAction for a start: StartStateInput with the builder is registered first,
     * then StartActionInput with the action.
     */
    public static final Unit inputStart(SbpReducer reducer, SbpConfirmationStart action, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new StartStateInput(reducer, builder, null));
        CoreKt.input(builder, new StartActionInput(reducer, action, null));
        return Unit.INSTANCE;
    }

    public final Out handleFailure(Throwable th) {
        // Both failure actions land here, so a check failure and a load failure give the same
        // error state, differing only in the stored Throwable.
        SbpConfirmationErrorState result = new SbpConfirmationErrorState(th);
        return Out.Companion.invoke(result, new SbpBuilderAction(this, 0));
    }

    /**
     * Registers a single FinishOutput; unlike the other builder methods it adds no input.
     */
    public static final Unit buildOutput(SbpReducer reducer, Out.Builder builder) {
        builder.getClass();
        CoreKt.output(builder, new FinishOutput(reducer, null));
        return Unit.INSTANCE;
    }

    /**
     * A payment that still waits: its status goes out, and the confirmation keeps taking the user's
     * next action (SbpConfirmationCheck, sent each time the user comes back to it).
     */
    public static final Unit outputStatus(SbpReducer reducer, SbpConfirmationStatusLoaded result, Out.Builder builder) {
        builder.getClass();
        // inputMapper is registered as an input before the StatusOutput that carries the loaded
        // result.
        CoreKt.input(builder, reducer.inputMapper);
        CoreKt.output(builder, new StatusOutput(reducer, result, null));
        return Unit.INSTANCE;
    }

}

/*
 * Reduces ESIA screen state: given a state and an event, it returns an Out holding the next state
 * and a callback that fills an Out.Builder. The callbacks are EsiaReducerCallback and
 * EsiaEventCallback objects tagged with a variant number, and they call back into the static
 * handlers here. Most handlers register an output step carrying a suspending lambda, followed by
 * an input step; onIdleReturn registers only an input step. skipHandler is the input step for most
 * transitions and also the handler for ignored events.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.socialAccounts.esia.DeeplinkReceived;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCancelEvent;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaDoneState;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEvent;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaIdleState;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaReturnEvent;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaRetryAction;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

public final class EsiaReducer implements Function2 {
    public final Function2 stateHandler;
    public final Function2 eventHandler;
    public final Function1 skipHandler;

    /**
     * All three handlers must be non-null; a null one makes the Kotlin null check throw during
     * construction.
     */
    public EsiaReducer(Function2 stateHandler, Function2 eventHandler, Function1 skipHandler) {
        Intrinsics.checkNotNullParameter(stateHandler, "stateHandler");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(skipHandler, "skipHandler");
        this.stateHandler = stateHandler;
        this.eventHandler = eventHandler;
        this.skipHandler = skipHandler;
    }

    /**
     * Done state with a deeplink event: outputs the forward action for this event, then takes the
     * skip handler as input.
     */
    public static final Unit onDoneDeeplink(EsiaReducer reducer, EsiaEvent event, Out.Builder builder) {
        CoreKt.output(builder, (Function1<Continuation<? super Unit>, Object>) c -> ForwardActionLambdaKt.forwardActionLambda(reducer, event, c));
        CoreKt.input(builder, reducer.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Done state with a cancel event: outputs the stop step. Unlike the other done handlers, its
     * input is a render-state lambda bound to this same builder.
     */
    public static final Unit onDoneCancel(EsiaReducer reducer, Out.Builder builder) {
        CoreKt.output(builder, (Function1<Continuation<? super Unit>, Object>) c -> StopLambdaKt.stopLambda(reducer, c));
        CoreKt.input(builder, (Function1<Continuation<Object>, Object>) c -> RenderStateLambdaKt.renderStateLambda(reducer, builder, c));
        return Unit.INSTANCE;
    }

    /**
     * Retry in either state: outputs the start step, then takes the skip handler as input.
     * reduceIdle and reduceDone both reach it through callback variant 1.
     */
    public static final Unit onDoneRetry(EsiaReducer reducer, Out.Builder builder) {
        CoreKt.output(builder, (Function1<Continuation<? super Unit>, Object>) c -> StartLambdaKt.startLambda(reducer, c));
        CoreKt.input(builder, reducer.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * In idle, only a return event changes the state, moving it to done. Retry (the activity's first
     * resume) opens the page as in done; cancel and deeplink keep idle.
     */
    public final Out reduceIdle(EsiaIdleState state, EsiaEvent event) {
        if (event instanceof EsiaCancelEvent) {
            // Example: idle plus cancel keeps the idle state and builds with variant 2, which runs
            // onIdleCancel.
            return Out.Companion.invoke(state, new EsiaReducerCallback(this, 2));
        }
        if (event instanceof EsiaReturnEvent) {
            // Variant 3 reaches the default branch of EsiaReducerCallback, so onIdleReturn runs.
            return Out.Companion.invoke(EsiaDoneState.INSTANCE, new EsiaReducerCallback(this, 3));
        }
        if (event instanceof DeeplinkReceived) {
            return Out.Companion.invoke(state, new EsiaEventCallback(this, (DeeplinkReceived) event, 1));
        }
        if (event instanceof EsiaRetryAction) {
            return Out.Companion.invoke(state, new EsiaReducerCallback(this, 1));
        }
        // Any other event is ignored while idle.
        return Out.Companion.skip(state, skipHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are an EsiaState and an
        // EsiaEvent.
        EsiaState state = (EsiaState) obj;
        EsiaEvent event = (EsiaEvent) obj2;
        if (state instanceof EsiaIdleState) {
            return reduceIdle((EsiaIdleState) state, event);
        }
        if (state instanceof EsiaDoneState) {
            return reduceDone((EsiaDoneState) state, event);
        }
        // No other state is expected here.
        io.ktor.utils.io.core.a.v();
        return null;
    }

    /**
     * Idle state with a return event: registers only an input step, an update-state lambda bound
     * to this builder, and no output step.
     */
    public static final Unit onIdleReturn(EsiaReducer reducer, Out.Builder builder) {
        CoreKt.input(builder, (Function1<Continuation<Object>, Object>) c -> UpdateStateLambdaKt.updateStateLambda(reducer, builder, c));
        return Unit.INSTANCE;
    }

    /**
     * Idle state with a cancel event: outputs the resume step, then takes the skip handler as
     * input.
     */
    public static final Unit onIdleCancel(EsiaReducer reducer, Out.Builder builder) {
        CoreKt.output(builder, (Function1<Continuation<? super Unit>, Object>) c -> ResumeLambdaKt.resumeLambda(reducer, c));
        CoreKt.input(builder, reducer.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Idle state with a deeplink event: outputs the action for this event, then takes the skip
     * handler as input.
     */
    public static final Unit onIdleDeeplink(EsiaReducer reducer, EsiaEvent event, Out.Builder builder) {
        CoreKt.output(builder, (Function1<Continuation<? super Unit>, Object>) c -> ActionLambdaKt.actionLambda(reducer, event, c));
        CoreKt.input(builder, reducer.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * A return event in done, or any unmatched event, falls through to skip and leaves the state
     * done.
     */
    public final Out reduceDone(EsiaDoneState state, EsiaEvent event) {
        if (event instanceof EsiaCancelEvent) {
            // Cancel is the only event in done that changes the state; it moves back to idle
            // through onDoneCancel (variant 0).
            return Out.Companion.invoke(EsiaIdleState.INSTANCE, new EsiaReducerCallback(this, 0));
        }
        if (event instanceof EsiaRetryAction) {
            return Out.Companion.invoke(state, new EsiaReducerCallback(this, 1));
        }
        if (event instanceof DeeplinkReceived) {
            return Out.Companion.invoke(state, new EsiaEventCallback(this, (DeeplinkReceived) event, 0));
        }
        return Out.Companion.skip(state, skipHandler);
    }
}

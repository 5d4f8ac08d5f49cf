/*
 * Reduces SberPay confirmation actions against the current state. The feature is a Function2 of
 * (state, action): invoke picks a handler by state type, and each handler returns an Out pairing
 * the next state with a stage object, or a skip through onSkip when the state does not accept the
 * action. A loading state accepts start, result and failure actions, while an error state accepts
 * only retry, which returns to loading. The static configure methods take the feature and an
 * Out.Builder, register inputs or outputs on it through CoreKt, and return Unit so they fit where
 * Kotlin expects a Unit-returning function.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

public final class SberPayFeature implements Function2 {

    public final Function2 transition;
    public final Function2 effect;
    public final Function1 onSkip;
    public final SberPayInteractor dependencies;
    public final String paymentId;
    public final String callbackUrl;

    public SberPayFeature(Function2 transition, Function2 effect, Function1 onSkip, SberPayInteractor dependencies, String paymentId, String callbackUrl) {
        this.transition = transition;
        this.effect = effect;
        this.onSkip = onSkip;
        this.dependencies = dependencies;
        this.paymentId = paymentId;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Both arguments are cast before any branch, so a state or action of another type throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object state, Object command) {
        SberPayState currentState = (SberPayState) state;
        SberPayAction action = (SberPayAction) command;
        if (currentState instanceof SberPayLoadingState) {
            return reduceState((SberPayLoadingState) currentState, action);
        } else if (currentState instanceof SberPayErrorState) {
            return reduceError((SberPayErrorState) currentState, action);
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }

    public final Out reduceError(SberPayErrorState state, SberPayAction command) {
        // Only a retry leaves the error state: it goes to the shared loading instance with stage
        // index 2, and any other action keeps the error state via skip.
        if (command instanceof RetrySberPayAction) {
            return Out.Companion.invoke(
                    SberPayLoadingState.INSTANCE,
                    new DeferredStage(this, 2)
            );
        } else {
            return Out.Companion.skip(state, onSkip);
        }
    }

    public final Out reduceState(SberPayLoadingState state, SberPayAction command) {
        if (command instanceof StartSberPayAction) {
            return Out.Companion.invoke(
                    state,
                    new DeferredStage(this, 0)
            );
        } else if (command instanceof SberPayResultAction) {
            // A result keeps the loading state unchanged and hands the action itself to
            // ResultStage.
            return Out.Companion.invoke(
                    state,
                    new ResultStage(this, (SberPayResultAction) command)
            );
        } else if (command instanceof SberPayFailureAction) {
            // Example: in loading, a failure action carrying error e yields Out(new
            // SberPayErrorState(e), DeferredStage(this, 1)).
            return Out.Companion.invoke(
                    new SberPayErrorState(((SberPayFailureAction) command).error),
                    new DeferredStage(this, 1)
            );
        } else {
            return Out.Companion.skip(state, onSkip);
        }
    }

    /**
     * Registers onSkip as an input, and registers as an output an ActionOutputEffect built from
     * this feature and the given action.
     */
    public static final Unit configureStateInputs(SberPayFeature feature, SberPayAction command, Out.Builder builder) {
        CoreKt.input(builder, feature.onSkip);
        CoreKt.output(builder, new ActionOutputEffect(feature, command, null));
        return Unit.INSTANCE;
    }

    public static final Unit configureInputs(SberPayFeature feature, Out.Builder builder) {
        CoreKt.input(builder, new BuilderInputSource(feature, builder, null));
        CoreKt.input(builder, new FeatureInputSource(feature, null));
        return Unit.INSTANCE;
    }

    public static final Unit configureStatedInputs(SberPayFeature feature, Out.Builder builder) {
        CoreKt.input(builder, feature.onSkip);
        CoreKt.output(builder, new FeatureOutputEffect(feature, null));
        return Unit.INSTANCE;
    }

    public static final Unit configureBuilderInputs(SberPayFeature feature, Out.Builder builder) {
        CoreKt.input(builder, new BuilderStateSource(feature, builder, null));
        return Unit.INSTANCE;
    }
}

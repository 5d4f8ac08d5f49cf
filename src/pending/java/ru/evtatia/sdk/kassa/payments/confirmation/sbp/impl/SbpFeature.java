/*
 * Reduces SBP confirmation actions for a flow with a loading state and an error state. invoke
 * casts the pair and sends loading-state actions to handleSbpState, while an error state accepts
 * only a new start action. The handlers build an Out from the next state and a deferred object: a
 * FunctionDispatcher (case 0 on start, case 1 on check), an SbpDeferredStage index, or a
 * CallbackDispatcher for statuses other than FINISHED. The static configure methods register input
 * sources or output effects on an Out.Builder for the feature and, where given, the action.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.phone.confirm.presentation.CallbackDispatcher;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpCheckAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpErrorState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpFailureAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpLoadingState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpRestartAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpStartAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpState;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpStatusAction;
import ru.evtatia.sdk.kassa.payments.model.PaymentProcessStatus;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

public final class SbpFeature implements Function2 {

    public final Function2 transition;
    public final Function2 effect;
    public final Function1 onSkip;
    public final SbpConfirmationInteractor dependencies;

    public SbpFeature(Function2 transition, Function2 effect, Function1 onSkip, SbpConfirmationInteractor dependencies) {
        this.transition = transition;
        this.effect = effect;
        this.onSkip = onSkip;
        this.dependencies = dependencies;
    }

    public static final Unit configureBuilderInputs(SbpFeature feature, Out.Builder builder) {
        CoreKt.input(builder, new SbpBuilderSource(feature, builder, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object command) {
        SbpState stateObj = (SbpState) state;
        SbpAction commandObj = (SbpAction) command;
        if (stateObj instanceof SbpLoadingState) {
            return handleSbpState((SbpLoadingState) stateObj, commandObj);
        } else if (stateObj instanceof SbpErrorState) {
            SbpErrorState errorState = (SbpErrorState) stateObj;
            // From the error state only a start action leads out; every other action is skipped
            // through onSkip and the error state is kept.
            if (commandObj instanceof SbpStartAction) {
                return startPayment((SbpStartAction) commandObj);
            } else {
                return Out.Companion.skip(errorState, onSkip);
            }
        }
        kotlin.reflect.jvm.internal.impl.types.a.y();
        return null;
    }

    public final Out handleSbpState(SbpLoadingState state, SbpAction command) {
        if (command instanceof SbpStartAction) {
            return startPayment((SbpStartAction) command);
        } else if (command instanceof SbpCheckAction) {
            return Out.Companion.invoke(
                    state,
                    new FunctionDispatcher(1, this, (SbpCheckAction) command)
            );
        } else if (command instanceof SbpStatusAction) {
            return handleStatusUpdate((SbpStatusAction) command);
        } else if (command instanceof SbpFailureAction) {
            return handleError(((SbpFailureAction) command).error);
        } else if (command instanceof SbpRestartAction) {
            return startPayment(((SbpRestartAction) command).startAction);
        }
        kotlin.reflect.jvm.internal.impl.types.a.y();
        return null;
    }

    /**
     * Always moves to the shared loading instance, whatever the prior state; dispatcher case 0
     * later runs configurePaymentInputs with this action.
     */
    public final Out startPayment(SbpStartAction command) {
        return Out.Companion.invoke(
                SbpLoadingState.INSTANCE,
                new FunctionDispatcher(0, this, command)
        );
    }

    /**
     * Registers two input sources: one bound to the builder and one bound to the start action.
     */
    public static final Unit configurePaymentInputs(SbpFeature feature, SbpStartAction command, Out.Builder builder) {
        CoreKt.input(builder, new PaymentBuilderSource(feature, builder, null));
        CoreKt.input(builder, new PaymentActionSource(feature, command, null));
        return Unit.INSTANCE;
    }

    public static final Unit configureStateInputs(SbpFeature feature, SbpAction command, Out.Builder builder) {
        CoreKt.input(builder, new CommandBuilderSource(feature, builder, null));
        CoreKt.input(builder, new CommandActionSource(feature, command, null));
        return Unit.INSTANCE;
    }

    /**
     * Both branches stay in loading. Example: status FINISHED yields SbpDeferredStage(this, 1),
     * and any other status passes the action to a CallbackDispatcher with case 29.
     */
    public final Out handleStatusUpdate(SbpStatusAction command) {
        if (command.status == PaymentProcessStatus.FINISHED) {
            return Out.Companion.invoke(
                    SbpLoadingState.INSTANCE,
                    new SbpDeferredStage(this, 1)
            );
        } else {
            return Out.Companion.invoke(
                    SbpLoadingState.INSTANCE,
                    new CallbackDispatcher(29, this, command)
            );
        }
    }

    public static final Unit configureStatusOutput(SbpFeature feature, SbpStatusAction command, Out.Builder builder) {
        CoreKt.output(builder, new StatusOutputEffect(feature, command, null));
        return Unit.INSTANCE;
    }

    /**
     * Example: a failure with error e yields Out(new SbpErrorState(e), SbpDeferredStage(this, 0)).
     */
    public final Out handleError(Throwable error) {
        return Out.Companion.invoke(
                new SbpErrorState(error),
                new SbpDeferredStage(this, 0)
        );
    }

    /**
     * Registers a single SbpOutputEffect built from the feature alone, with no action.
     */
    public static final Unit configureOutput(SbpFeature feature, Out.Builder builder) {
        CoreKt.output(builder, new SbpOutputEffect(feature, null));
        return Unit.INSTANCE;
    }
}

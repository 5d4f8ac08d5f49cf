package ru.evtatia.sdk.auth.select.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.analytics.LoginChoiceAccount;
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RecoveryPasswordChoiceAccount;
import ru.evtatia.sdk.auth.analytics.RecoveryPasswordChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccount;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccountTapOnCreateNewAccount;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.select.CreateNewAccount;
import ru.evtatia.sdk.auth.select.DismissAction;
import ru.evtatia.sdk.auth.select.EnrollmentSuccess;
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess;
import ru.evtatia.sdk.auth.select.RegistrationSuccess;
import ru.evtatia.sdk.auth.select.ResetAction;
import ru.evtatia.sdk.auth.select.SelectAccount;
import ru.evtatia.sdk.auth.select.SelectAccountSuccess;
import ru.evtatia.sdk.auth.select.SelectEvent;
import ru.evtatia.sdk.auth.select.SelectParams;
import ru.evtatia.sdk.auth.select.SendAnalyticsForScreen;
import ru.evtatia.sdk.auth.select.ShowFailure;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

/**
 * Reducer for the account selection step. It logs analytics for the event when it can, then
 * returns an Out that keeps the state and attaches a builder of follow-up work chosen by event
 * type.
 */
public final class SelectFeature implements Function2 {
    public final SelectFeatureDeps dependencies;
    public final Function2 extraReducer;
    public final Function1 skipHandler;
    public final SelectAnalytics analytics;

    /**
     * extraReducer, skipHandler and the dependencies must be non-null. selectAnalytics may be
     * null, which turns off all event logging.
     */
    public SelectFeature(Function2 function2, Function2 extraReducer, Function1 skipHandler, SelectFeatureDeps selectFeatureDeps, SelectAnalytics selectAnalytics) {
        function2.getClass();
        extraReducer.getClass();
        skipHandler.getClass();
        selectFeatureDeps.getClass();
        this.extraReducer = extraReducer;
        this.skipHandler = skipHandler;
        this.dependencies = selectFeatureDeps;
        this.analytics = selectAnalytics;
    }

    /**
     * This helper queues its block with input, while the wrap helpers below use output. Every
     * helper here queues skipHandler after its block, so keep that order when adding one.
     */
    public static final Unit checkExpiry$lambda$0(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.input(output, new CheckExpiryLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the other wrap helpers: one block queued with output, then skipHandler.
     */
    public static final Unit wrapPayload$lambda$1(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new WrapPayloadLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapResult$lambda$2(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new WrapResultLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapState$lambda$3(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new WrapStateLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapCancel$lambda$4(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new WrapCancelLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapParams$lambda$5(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new WrapParamsLambda(selectFeature, selectEvent));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss carries no payload, so only the feature is captured.
     */
    public static final Unit invoke$emitDismissEvent(SelectFeature selectFeature, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.output(wrapWithEffect, new EmitDismissEventLambda(selectFeature));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Like checkExpiry, the selection load is queued with input rather than output.
     */
    public static final Unit invoke$loadSelection(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.input(wrapWithEffect, new LoadSelectionLambda(selectFeature, selectEvent));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Reset carries no payload, so only the feature is captured.
     */
    public static final Unit invoke$emitResetEvent(SelectFeature selectFeature, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.output(wrapWithEffect, new EmitResetEventLambda(selectFeature));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Each event type with a payload gets its own builder lambda, handing it to its helper above.
     */
    public final Out outFor(SelectParams selectState, SelectEvent selectEvent) {
        if (selectEvent instanceof CreateNewAccount) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> invoke$loadSelection(this, selectEvent, builder));
        }
        if (selectEvent instanceof ResetAction) {
            // Reset and dismiss carry no data, so they use SelectOutBuilderAction kinds 0 and 1.
            return Out.Companion.invoke(selectState, new SelectOutBuilderAction(this, 0));
        }
        if (selectEvent instanceof SelectAccount) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> checkExpiry$lambda$0(this, selectEvent, builder));
        }
        if (selectEvent instanceof DismissAction) {
            return Out.Companion.invoke(selectState, new SelectOutBuilderAction(this, 1));
        }
        if (selectEvent instanceof SelectAccountSuccess) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> wrapPayload$lambda$1(this, selectEvent, builder));
        }
        if (selectEvent instanceof RegistrationSuccess) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> wrapResult$lambda$2(this, selectEvent, builder));
        }
        if (selectEvent instanceof ShowFailure) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> wrapState$lambda$3(this, selectEvent, builder));
        }
        if (selectEvent instanceof PasswordRecoverySelectAccountSuccess) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> wrapCancel$lambda$4(this, selectEvent, builder));
        }
        if (selectEvent instanceof EnrollmentSuccess) {
            return Out.Companion.invoke(selectState, (Function1<Out.Builder, Unit>) builder -> wrapParams$lambda$5(this, selectEvent, builder));
        }
        // Any other event keeps the state unchanged and hands over to skipHandler.
        return Out.Companion.skip(selectState, this.skipHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null state or event throws from
        // getClass below.
        SelectParams selectState = (SelectParams) obj;
        SelectEvent selectEvent = (SelectEvent) obj2;
        selectState.getClass();
        selectEvent.getClass();
        SelectAnalytics selectAnalytics = this.analytics;
        // Analytics are reported before the event is reduced.
        if (selectAnalytics != null) {
            selectState.getClass();
            selectEvent.getClass();
            if (selectState == null) {
                io.ktor.utils.io.core.a.v();
                return null;
            }
            if (selectEvent instanceof SendAnalyticsForScreen) {
                ProcessType processType = ((SendAnalyticsForScreen) selectEvent).processType;
                // ENROLLMENT shares the registration event. Any other process type falls to
                // default and logs nothing.
                switch (processType) {
                    case LOGIN:
                        selectAnalytics.analyticsLogger.onNewEvent(LoginChoiceAccount.INSTANCE);
                        break;
                    case ENROLLMENT:
                    case REGISTRATION:
                        selectAnalytics.analyticsLogger.onNewEvent(RegistrationChoiceAccount.INSTANCE);
                        break;
                    case PASSWORD_RECOVERY:
                        selectAnalytics.analyticsLogger.onNewEvent(RecoveryPasswordChoiceAccount.INSTANCE);
                        break;
                    default:
                        break;
                }
            } else if (selectEvent instanceof CreateNewAccount) {
                ProcessType processType = ((CreateNewAccount) selectEvent).getProcessType();
                switch (processType) {
                    case ENROLLMENT:
                    case REGISTRATION:
                        selectAnalytics.analyticsLogger.onNewEvent(RegistrationChoiceAccountTapOnCreateNewAccount.INSTANCE);
                        break;
                    default:
                        break;
                }
            } else if (selectEvent instanceof SelectAccount) {
                // Tapping an account from the list is logged per process type, with enrollment
                // again counted as registration.
                ProcessType processType2 = ((SelectAccount) selectEvent).getProcessType();
                switch (processType2) {
                    case LOGIN:
                        selectAnalytics.analyticsLogger.onNewEvent(LoginChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    case ENROLLMENT:
                    case REGISTRATION:
                        selectAnalytics.analyticsLogger.onNewEvent(RegistrationChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    case PASSWORD_RECOVERY:
                        selectAnalytics.analyticsLogger.onNewEvent(RecoveryPasswordChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }
        if (selectState != null) {
            return outFor(selectState, selectEvent);
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }
}

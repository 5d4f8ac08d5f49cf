/*
 * Reduces a select-account state and event into an Out, logging analytics first and then choosing
 * the effects to run. invoke logs through SelectAnalytics when one was given, mapping the event
 * type and its ProcessType to a fixed analytics event, and then calls outFor. outFor tests the
 * event against nine action types in order and builds an Out whose builder callback is either a
 * KeyboardStateCallback or a SelectOutBuilderAction; SelectOutBuilderAction calls the emit helpers
 * here. Each static helper adds a step object built with a null final argument to the builder,
 * then the shared skipHandler. Events that match no branch keep their state and go to Out.skip
 * with skipHandler.
 */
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
import ru.evtatia.sdk.auth.phone.enter.impl.KeyboardStateCallback;
import ru.evtatia.sdk.auth.select.CreateNewAccountAction;
import ru.evtatia.sdk.auth.select.DismissAction;
import ru.evtatia.sdk.auth.select.EnrollmentSuccessAction;
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccessAction;
import ru.evtatia.sdk.auth.select.RegistrationSuccessAction;
import ru.evtatia.sdk.auth.select.ResetAction;
import ru.evtatia.sdk.auth.select.SelectAccountAction;
import ru.evtatia.sdk.auth.select.SelectAccountSuccessAction;
import ru.evtatia.sdk.auth.select.SelectEvent;
import ru.evtatia.sdk.auth.select.SelectState;
import ru.evtatia.sdk.auth.select.SendAnalyticsForScreen;
import ru.evtatia.sdk.auth.select.ShowFailureAction;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

/**
 * Used as a Function2 of (SelectState, SelectEvent) that returns an Out. Both arguments must be
 * non-null.
 */
public final class SelectFeature implements Function2 {
    public final SelectFeatureDeps dependencies;
    public final Function2 extraReducer;
    /**
     * Added as the final input by each helper below and passed as the skip handler for unmatched
     * events.
     */
    public final Function1 skipHandler;
    /**
     * May be null, in which case invoke logs nothing.
     */
    public final SelectAnalytics analytics;

    /**
     * Only the analytics argument may be null. The other four are checked with getClass, which
     * throws NullPointerException on null.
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
     * Unlike the wrap helpers, this one adds its step as an input rather than an output before
     * skipHandler, as loadSelection also does.
     */
    public static final Unit checkExpiry$lambda$0(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.input(output, new SelectFeature$checkExpiry$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Each wrap helper adds its step as an output and then skipHandler as an input, so the step
     * comes before skipHandler in the builder.
     */
    public static final Unit wrapPayload$lambda$1(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new SelectFeature$wrapPayload$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapResult$lambda$2(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new SelectFeature$wrapResult$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapState$lambda$3(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new SelectFeature$wrapState$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapCancel$lambda$4(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new SelectFeature$wrapCancel$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    public static final Unit wrapParams$lambda$5(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder output) {
        output.getClass();
        CoreKt.output(output, new SelectFeature$wrapParams$1$1(selectFeature, selectEvent, null));
        CoreKt.input(output, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Builder callback for DismissAction, reached through SelectOutBuilderAction with kind 1. It
     * adds an output step built from the feature alone, then skipHandler.
     */
    public static final Unit invoke$emitDismissEvent(SelectFeature selectFeature, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.output(wrapWithEffect, new SelectFeature$emitDismissEvent$1$1(selectFeature, null));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Adds an input step that carries the event, then skipHandler.
     */
    public static final Unit invoke$loadSelection(SelectFeature selectFeature, SelectEvent selectEvent, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.input(wrapWithEffect, new SelectFeature$loadSelection$1$1(selectFeature, selectEvent, null));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * Builder callback for ResetAction, reached through SelectOutBuilderAction with kind 0. Like
     * the dismiss helper, it needs no event.
     */
    public static final Unit invoke$emitResetEvent(SelectFeature selectFeature, Out.Builder wrapWithEffect) {
        wrapWithEffect.getClass();
        CoreKt.output(wrapWithEffect, new SelectFeature$emitResetEvent$1$1(selectFeature, null));
        CoreKt.input(wrapWithEffect, selectFeature.skipHandler);
        return Unit.INSTANCE;
    }

    /**
     * The order of the instanceof tests decides the branch. Every branch passes the state to Out
     * unchanged, and only the builder callback differs.
     */
    public final Out outFor(SelectState selectState, SelectEvent selectEvent) {
        if (selectEvent instanceof CreateNewAccountAction) {
            // Each KeyboardStateCallback receives its own constant, the feature, and the event
            // already cast to its action type.
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(6, this, (CreateNewAccountAction) selectEvent));
        }
        if (selectEvent instanceof ResetAction) {
            // Reset and dismiss carry no event data, so a SelectOutBuilderAction holding only the
            // feature and a kind is enough.
            return Out.Companion.invoke(selectState, new SelectOutBuilderAction(this, 0));
        }
        if (selectEvent instanceof SelectAccountAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(7, this, (SelectAccountAction) selectEvent));
        }
        if (selectEvent instanceof DismissAction) {
            return Out.Companion.invoke(selectState, new SelectOutBuilderAction(this, 1));
        }
        if (selectEvent instanceof SelectAccountSuccessAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(8, this, (SelectAccountSuccessAction) selectEvent));
        }
        if (selectEvent instanceof RegistrationSuccessAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(9, this, (RegistrationSuccessAction) selectEvent));
        }
        if (selectEvent instanceof ShowFailureAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(10, this, (ShowFailureAction) selectEvent));
        }
        if (selectEvent instanceof PasswordRecoverySelectAccountSuccessAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(11, this, (PasswordRecoverySelectAccountSuccessAction) selectEvent));
        }
        if (selectEvent instanceof EnrollmentSuccessAction) {
            return Out.Companion.invoke(selectState, new KeyboardStateCallback(12, this, (EnrollmentSuccessAction) selectEvent));
        }
        // Unmatched events, SendAnalyticsForScreen among them, keep the state and get only
        // skipHandler.
        return Out.Companion.skip(selectState, this.skipHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectState selectState = (SelectState) obj;
        SelectEvent selectEvent = (SelectEvent) obj2;
        // Both arguments are null-checked before analytics, so a null event never reaches the
        // logger.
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
            // Screen shown: LOGIN, REGISTRATION and PASSWORD_RECOVERY each map to one event, with
            // ENROLLMENT sharing the registration event. Other process types log nothing.
            if (selectEvent instanceof SendAnalyticsForScreen) {
                ProcessType processType = ((SendAnalyticsForScreen) selectEvent).processType;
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
            } else if (selectEvent instanceof CreateNewAccountAction) {
                ProcessType processType = ((CreateNewAccountAction) selectEvent).processType;
                switch (processType) {
                    case ENROLLMENT:
                    case REGISTRATION:
                        selectAnalytics.analyticsLogger.onNewEvent(RegistrationChoiceAccountTapOnCreateNewAccount.INSTANCE);
                        break;
                    default:
                        break;
                }
            } else if (selectEvent instanceof SelectAccountAction) {
                ProcessType processType2 = ((SelectAccountAction) selectEvent).processType;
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
        // Reduction runs whether or not anything was logged. For example, a SelectAccountAction
        // with LOGIN logs the list-tap event and then gets the Out built around its
        // KeyboardStateCallback.
        if (selectState != null) {
            return outFor(selectState, selectEvent);
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }
}

/*
 * Turns account-selection events into Out results. invoke first logs an analytics event chosen by
 * the event type and its process type, then mapAction picks one handler by event type. Each
 * handler fills the Out builder with one step and then the shared inputMapper. Taps on an account
 * or on create-new add an input handler, and the other events add an output emitter. Every branch
 * passes the incoming state object to Out, and events with no branch get a skip that carries the
 * same state and inputMapper.
 */
package ru.evtatia.sdk.auth.select.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
import ru.evtatia.sdk.auth.select.ShowFailureState;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

public final class AccountSelectionReducer implements Function2 {

    /**
     * May be null. invoke then skips all logging but still maps the event.
     */
    public final SelectAnalytics analytics;

    public final SelectCommands dependencies;

    public final Function2 effect;

    /**
     * Shared by all nine handlers and by the fallback skip in mapAction, so every result this
     * reducer builds carries it, always added after the handler's own step.
     */
    public final Function1 inputMapper;

    // The first function is accepted but not kept by this reducer.
    public AccountSelectionReducer(Function2 function, Function2 function2, Function1 function1, SelectCommands selectCommands, SelectAnalytics selectAccountLogic) {
        this.effect = function2;
        this.inputMapper = function1;
        this.dependencies = selectCommands;
        this.analytics = selectAccountLogic;
    }

    /**
     * Handles a tap on an account by adding a ResolveProcessHandler, bound to this reducer and the
     * event, as an input step and then adding inputMapper. The lambdas in mapAction call these
     * static helpers with the reducer passed explicitly. Each helper returns Unit because the
     * builder block must yield Unit.
     */
    public static final Unit onAccountTap(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        // Throws if the builder is null, naming it as the receiver of the buildOut block.
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.input(buildOut, new ResolveProcessHandler(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the two tap handlers, this one adds an output step, EmitProcessSuccess, before
     * inputMapper. The four result handlers below have the same shape, each with its own emitter.
     */
    public static final Unit onProcessSuccess(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitProcessSuccess(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    public static final Unit onRegistrationCommand(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitRegistration(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    public static final Unit onShowFailureState(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitShowFailure(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    public static final Unit onPasswordRecoverySuccess(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitPasswordRecovery(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    public static final Unit onEnrollmentSuccess(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitEnrollment(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    /**
     * Takes no event because EmitResetAccounts needs only the reducer. mapAction routes
     * DismissAction here.
     */
    public static final Unit onRetryLoadAccounts(AccountSelectionReducer reducer, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitResetAccounts(reducer));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as onAccountTap but with CreateNewAccountHandler. Both of these go in as input
     * steps, not outputs.
     */
    public static final Unit onCreateNewAccount(AccountSelectionReducer reducer, SelectEvent action, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.input(buildOut, new CreateNewAccountHandler(reducer, action));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    /**
     * mapAction routes ResetAction here. Like onRetryLoadAccounts, it passes only the reducer,
     * with no event, to EmitRefreshAccounts.
     */
    public static final Unit onLoadAccounts(AccountSelectionReducer reducer, Out.Builder buildOut) {
        Intrinsics.checkNotNullParameter(buildOut, "$this$buildOut");
        CoreKt.output(buildOut, new EmitRefreshAccounts(reducer));
        CoreKt.input(buildOut, reducer.inputMapper);
        return Unit.INSTANCE;
    }

    /**
     * Checks event types in a fixed order and the first match wins. An event that implements two
     * of these types therefore goes to the earlier branch.
     */
    public final Out mapAction(SelectParams state, SelectEvent action) {
        if (action instanceof CreateNewAccount) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onCreateNewAccount(this, action, builder));
        }
        if (action instanceof ResetAction) {
            // Load and retry differ only in their step: the expiry dialog, or starting over.
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onLoadAccounts(this, builder));
        }
        if (action instanceof SelectAccount) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onAccountTap(this, action, builder));
        }
        if (action instanceof DismissAction) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onRetryLoadAccounts(this, builder));
        }
        if (action instanceof SelectAccountSuccess) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onProcessSuccess(this, action, builder));
        }
        if (action instanceof RegistrationSuccess) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onRegistrationCommand(this, action, builder));
        }
        if (action instanceof ShowFailureState) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onShowFailureState(this, action, builder));
        }
        if (action instanceof PasswordRecoverySelectAccountSuccess) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onPasswordRecoverySuccess(this, action, builder));
        }
        if (action instanceof EnrollmentSuccess) {
            return Out.Companion.invoke(state, (Function1<Out.Builder, Unit>) builder -> onEnrollmentSuccess(this, action, builder));
        }
        // Any event with no branch ends here, for example a SendAnalyticsForScreen that is not
        // also one of the types above. The result is a skip that keeps the same state and
        // inputMapper.
        return Out.Companion.skip(state, this.inputMapper);
    }

    @Override
    public final Object invoke(Object stateObject, Object actionObject) {
        SelectParams state = (SelectParams) stateObject;
        SelectEvent action = (SelectEvent) actionObject;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        SelectAnalytics analytics = this.analytics;
        if (analytics != null) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // A screen event logs one event per process type, and ENROLLMENT and REGISTRATION
            // share the registration event. A null processType throws NullPointerException from
            // the enum switch.
            if (action instanceof SendAnalyticsForScreen) {
                ProcessType processType = ((SendAnalyticsForScreen) action).processType;
                switch (processType) {
                    case LOGIN:
                        analytics.analyticsLogger.onNewEvent(LoginChoiceAccount.INSTANCE);
                        break;
                    case ENROLLMENT:
                    case REGISTRATION:
                        analytics.analyticsLogger.onNewEvent(RegistrationChoiceAccount.INSTANCE);
                        break;
                    case PASSWORD_RECOVERY:
                        analytics.analyticsLogger.onNewEvent(RecoveryPasswordChoiceAccount.INSTANCE);
                        break;
                    default:
                        break;
                }
            } else if (action instanceof CreateNewAccount) {
                ProcessType processType = ((CreateNewAccount) action).getProcessType();
                switch (processType) {
                    case ENROLLMENT:
                    case REGISTRATION:
                        analytics.analyticsLogger.onNewEvent(RegistrationChoiceAccountTapOnCreateNewAccount.INSTANCE);
                        break;
                    default:
                        break;
                }
            } else if (action instanceof SelectAccount) {
                ProcessType processType = ((SelectAccount) action).getProcessType();
                switch (processType) {
                    case LOGIN:
                        analytics.analyticsLogger.onNewEvent(LoginChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    case ENROLLMENT:
                    case REGISTRATION:
                        analytics.analyticsLogger.onNewEvent(RegistrationChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    case PASSWORD_RECOVERY:
                        analytics.analyticsLogger.onNewEvent(RecoveryPasswordChoiceAccountTapOnAccountFromList.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }
        return mapAction(state, action);
    }
}

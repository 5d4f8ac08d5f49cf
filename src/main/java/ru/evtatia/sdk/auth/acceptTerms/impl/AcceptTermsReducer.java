/*
 * Drives the accept-terms state machine. A Loaded state that receives Accept moves to Loading and
 * registers two inputs. A Loading state that receives EnrollmentSuccess or Fail returns to Loaded,
 * queuing one output and one input. Every other pair keeps its current state through
 * Out.Companion.skip with onSkip. Analytics events are sent only while the state is Loaded.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.acceptTerms.Accept;
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess;
import ru.evtatia.sdk.auth.acceptTerms.Fail;
import ru.evtatia.sdk.auth.acceptTerms.Loaded;
import ru.evtatia.sdk.auth.acceptTerms.Loading;
import ru.evtatia.sdk.auth.acceptTerms.SendAnalyticsForScreen;
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsState;
import ru.evtatia.sdk.auth.acceptTerms.Wish;
import ru.evtatia.sdk.auth.analytics.RegistrationAcceptTerms;
import ru.evtatia.sdk.auth.analytics.RegistrationAcceptTermsTapOnNext;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;

/**
 * Maps a (AcceptTermsState, Wish) pair to an Out. It logs analytics for the incoming pair first, then
 * delegates by state type.
 */
public final class AcceptTermsReducer implements Function2 {

    public final AcceptTermsAnalytics analytics;

    public final Function2 effectHandler;

    public final Function1 onSkip;

    public final Function2 reducer;

    public final AcceptTermsRepository stateHolder;

    /**
     * Every argument except the analytics wrapper is null-checked; when analytics is null, invoke
     * logs nothing and still reduces.
     */
    public AcceptTermsReducer(Function2 reducer, Function2 effectHandler, Function1 onSkip, AcceptTermsRepository stateHolder, AcceptTermsAnalytics acceptTermsAnalytics) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        Intrinsics.checkNotNullParameter(effectHandler, "effectHandler");
        Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        this.reducer = reducer;
        this.effectHandler = effectHandler;
        this.onSkip = onSkip;
        this.stateHolder = stateHolder;
        this.analytics = acceptTermsAnalytics;
    }

    /**
     * Registers two inputs, ShowStateOnStartLambda and then LoadTermsLambda; the first gets the
     * builder itself and the second gets the triggering wish.
     */
    public static final Unit bindInputs(AcceptTermsReducer logic, Wish wish, Out.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        CoreKt.input(builder, new ShowStateOnStartLambda(logic, builder));
        CoreKt.input(builder, new LoadTermsLambda(logic, wish));
        return Unit.INSTANCE;
    }

    /**
     * Used for EnrollmentSuccess while Loading: queues an output built from the wish, then an
     * input that receives the builder.
     */
    public static final Unit processAccept(AcceptTermsReducer logic, Wish wish, Out.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        CoreKt.output(builder, new EmitShowEffectLambda(logic, wish));
        CoreKt.input(builder, new ShowStateLambda(logic, builder));
        return Unit.INSTANCE;
    }

    /**
     * Used for Fail while Loading; it has the same shape as processAccept but uses
     * EmitFailureLambda and RenderStateLambda.
     */
    public static final Unit processDecline(AcceptTermsReducer logic, Wish wish, Out.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        CoreKt.output(builder, new EmitFailureLambda(logic, wish));
        CoreKt.input(builder, new RenderStateLambda(logic, builder));
        return Unit.INSTANCE;
    }

    public final Out reduce(Loading state, Wish wish) {
        // Example: Loading with Fail gives an Out of Loaded built by processDecline; Loading with
        // Accept or SendAnalyticsForScreen falls to skip and stays Loading.
        return wish instanceof EnrollmentSuccess ? Out.Companion.invoke(Loaded.INSTANCE, (Function1<Out.Builder, Unit>) builder -> processAccept(this, wish, builder)) : wish instanceof Fail ? Out.Companion.invoke(Loaded.INSTANCE, (Function1<Out.Builder, Unit>) builder -> processDecline(this, wish, builder)) : Out.Companion.skip(state, this.onSkip);
    }

    public final Out reduce(Loaded state, Wish wish) {
        // Only Accept leaves Loaded. SendAnalyticsForScreen, EnrollmentSuccess and Fail received
        // here are skipped after any analytics logging.
        return wish instanceof Accept ? Out.Companion.invoke(Loading.INSTANCE, (Function1<Out.Builder, Unit>) builder -> bindInputs(this, wish, builder)) : Out.Companion.skip(state, this.onSkip);
    }

    @Override
    public final Object invoke(Object stateValue, Object wishValue) {
        AcceptTermsState state = (AcceptTermsState) stateValue;
        Wish wish = (Wish) wishValue;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(wish, "wish");
        AcceptTermsAnalytics acceptTermsAnalytics = this.analytics;
        if (acceptTermsAnalytics != null) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(wish, "wish");
            // Example: Loaded with SendAnalyticsForScreen(ENROLLMENT) logs RegistrationAcceptTerms
            // and reduce then skips it; any other process type logs nothing, and in Loading no
            // event is logged at all.
            if (state instanceof Loaded) {
                if (wish instanceof SendAnalyticsForScreen) {
                    ProcessType processType = ((SendAnalyticsForScreen) wish).processType;
                    if (processType == ProcessType.ENROLLMENT) {
                        acceptTermsAnalytics.analytics.onNewEvent(RegistrationAcceptTerms.INSTANCE);
                    }
                } else if (wish instanceof Accept) {
                    acceptTermsAnalytics.analytics.onNewEvent(RegistrationAcceptTermsTapOnNext.INSTANCE);
                }
            }
        }
        if (state instanceof Loading) {
            return reduce((Loading) state, wish);
        }
        if (state instanceof Loaded) {
            return reduce((Loaded) state, wish);
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }
}

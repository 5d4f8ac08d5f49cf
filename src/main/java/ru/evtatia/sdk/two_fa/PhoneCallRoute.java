/*
 * Renders the phone-call confirmation destination and wires its navigation. renderContent decodes
 * Route.PhoneCall from the back-stack entry and builds optional phone-call analytics. It remembers
 * three callbacks (back, close and switch to another session type) and passes them with the
 * config, interactor and error resolver to PhoneCallScreen. The switch callback runs
 * navigateToSessionType, which consumes the shared sessionTypes list and replaces this graph's
 * back stack with the chosen confirmation screen.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallScope;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

public final class PhoneCallRoute implements Function4 {
    public final Config config;
    public final PhoneCallScope phoneCallInteractor;
    public final ErrorMessageResolver textFormatter;
    public final AnalyticsLogger analyticsLogger;
    public final Function0 onBack;
    public final Function0 onClose;
    /**
     * navigateToSessionType removes entries from this list, so it must be mutable and its contents
     * shrink as navigation proceeds.
     */
    public final List sessionTypes;
    public final NavHostController navController;

    public PhoneCallRoute(Config config, PhoneCallScope phoneCallInteractor, ErrorMessageResolver textFormatter, AnalyticsLogger analyticsLogger, Function0 onBack, Function0 onClose, List sessionTypes, NavHostController navController) {
        this.config = config;
        this.phoneCallInteractor = phoneCallInteractor;
        this.textFormatter = textFormatter;
        this.analyticsLogger = analyticsLogger;
        this.onBack = onBack;
        this.onClose = onClose;
        this.sessionTypes = sessionTypes;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderContent((AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(AnimatedContentScope AnimatedComposable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(AnimatedComposable, "<this>");
        Intrinsics.checkNotNullParameter(it, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1631587862, $changed, -1, "ru.evtatia.sdk.two_fa.TwoFaNavHost.<anonymous>.<anonymous>.<anonymous> (TwoFaNavHost.kt:127)");
        }
        Route.PhoneCall phoneCall = (Route.PhoneCall) RouteArguments.toRoute(it, Reflection.getOrCreateKotlinClass(Route.PhoneCall.class));
        Config config = this.config;
        PhoneCallScope phoneCallInteractor = this.phoneCallInteractor;
        ErrorMessageResolver textFormatter = this.textFormatter;
        SessionType nextSessionType = phoneCall.getNextSessionType();
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        // Phone-call analytics are created only when a logger is supplied; with a null logger the
        // screen receives null.
        PhoneCallAnalyticsLogger phoneCallAnalyticsLogger$iv = analyticsLogger != null ? new PhoneCallAnalyticsLogger(analyticsLogger) : null;
        $composer.startReplaceGroup(1312660646);
        // Each callback is remembered in its own replace group. It is recreated only when its
        // captured value changes, compared by equals through changed or by identity through
        // changedInstance, which keeps function objects stable across recompositions.
        boolean invalid$iv = $composer.changed(this.onBack);
        Function0 function0 = this.onBack;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = (Function0) () -> invokeCallback(function0);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function02 = (Function0) it$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1312662503);
        boolean invalid$iv2 = $composer.changed(this.onClose);
        Function0 function03 = this.onClose;
        Object it$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            it$iv2 = (Function0) () -> runCallback(function03);
            $composer.updateRememberedValue(it$iv2);
        }
        Function0 function04 = (Function0) it$iv2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1312664966);
        // The bitwise OR is used instead of || so that both changedInstance calls always run and
        // the composer records both slots on every composition.
        boolean invalid$iv3 = $composer.changedInstance(this.sessionTypes) | $composer.changedInstance(this.navController);
        NavHostController navHostController = this.navController;
        List list = this.sessionTypes;
        Object it$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
            it$iv3 = (Function1) type -> navigateToSessionType(navHostController, list, (SessionType) type);
            $composer.updateRememberedValue(it$iv3);
        }
        Function1 function1 = (Function1) it$iv3;
        $composer.endReplaceGroup();
        // The three remembered callbacks fill the back, close and session-switch parameters in
        // that order.
        PhoneCallScreenKt.PhoneCallScreen(config, phoneCallInteractor, textFormatter, nextSessionType, phoneCallAnalyticsLogger$iv, function02, function04, function1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Calls the supplied onBack and returns Unit so it fits the remembered Function0.
     */
    public static final Unit invokeCallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    // Opens the screen for the given session type, taking the next queued type for a phone call
    public static final Unit navigateToSessionType(NavHostController navController, List nextSessionTypes, SessionType source) {
        // The head of the list is removed on every call, whatever the source type. An empty list
        // yields UNKNOWN_ENUM instead.
        SessionType nextSessionType = !nextSessionTypes.isEmpty() ? (SessionType) nextSessionTypes.remove(0) : SessionType.UNKNOWN_ENUM;
        if (source != null) {
            // The WhenMappings table turns the type into a case: 1 is SMS, 2 is EMAIL and 3 is
            // PHONE_CALL. A null source, or any type mapped to 0, skips all cases.
            switch (WhenMappings.$SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType[source.ordinal()]) {
                case 1:
                    navController.navigate(Route.SmsConfirm.INSTANCE, (Function1) options -> configurePopUpTo(navController, (NavOptionsBuilder) options));
                    return Unit.INSTANCE;
                case 2:
                    navController.navigate(Route.EmailConfirm.INSTANCE, (Function1) options -> configurePopUpTo(navController, (NavOptionsBuilder) options));
                    return Unit.INSTANCE;
                case 3:
                    // Only the phone-call route carries the dequeued type as its next session
                    // type. For example, a list of [EMAIL, SMS] gives PhoneCall(EMAIL) and leaves
                    // [SMS].
                    navController.navigate(new Route.PhoneCall(nextSessionType), (Function1) options -> configurePopUpTo(navController, (NavOptionsBuilder) options));
                    return Unit.INSTANCE;
            }
        }
        // Unhandled or null types reach this call with a message, and then null is returned
        // instead of Unit.
        androidx.media3.database.a.q("this SessionType not supported");
        return null;
    }

    /**
     * Calls the supplied onClose and returns Unit so it fits the remembered Function0.
     */
    public static final Unit runCallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Pops up to the graph's own id. With setInclusive applied, the
     * graph root entry is removed as well.
     */
    public static final Unit configurePopUpTo(NavHostController navController, NavOptionsBuilder NavOptions) {
        Intrinsics.checkNotNullParameter(NavOptions, "$this$NavOptions");
        // Because every target above is navigated with these options, the new confirmation screen
        // is left without earlier entries of this graph beneath it.
        NavOptions.popUpTo(navController.getGraph().getId(), (Function1) popUpTo -> setInclusive((PopUpToBuilder) popUpTo));
        return Unit.INSTANCE;
    }

    /**
     * Setting inclusive to true makes popUpTo remove the target entry itself, not only the entries
     * above it.
     */
    public static final Unit setInclusive(PopUpToBuilder popUpToId) {
        Intrinsics.checkNotNullParameter(popUpToId, "$this$popUpTo");
        popUpToId.setInclusive(true);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the confirmation-help destination of a Compose navigation graph as a four-argument
 * Kotlin function. invoke unpacks the animation scope, back-stack entry, composer and change
 * bitmask and hands them to renderContent. renderContent reads the session type from the entry's
 * typed route and the action-visibility flag from the config. It then passes both to the screen,
 * together with a remembered back callback that pops the shared navigation controller.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class ConfirmationHelpRoute implements Function4 {
    public final Config config;
    public final NavHostController navController;

    public ConfirmationHelpRoute(Config config, NavHostController navController) {
        this.config = config;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fourth argument arrives boxed as a Number and is unboxed into the Compose change
        // bitmask.
        renderContent((AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(AnimatedContentScope AnimatedComposable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(AnimatedComposable, "<this>");
        Intrinsics.checkNotNullParameter(it, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1389890549, $changed, -1, "ru.evtatia.sdk.two_fa.TwoFaNavHost.<anonymous>.<anonymous>.<anonymous> (TwoFaNavHost.kt:158)");
        }
        // The entry's arguments are decoded as Route.ConfirmationHelp, so this content must be
        // registered under that route type or the cast fails.
        SessionType sessionType = ((Route.ConfirmationHelp) RouteArguments.toRoute(it, Reflection.getOrCreateKotlinClass(Route.ConfirmationHelp.class))).getSessionType();
        boolean confirmationHelpActionVisible = this.config.getConfirmationHelpActionVisible();
        $composer.startReplaceGroup(1312701137);
        boolean invalid$iv = $composer.changedInstance(this.navController);
        NavHostController navHostController = this.navController;
        Object it$iv = $composer.rememberedValue();
        // The back lambda is cached in the composition and rebuilt only when the controller
        // instance changes or nothing is stored yet. Recompositions therefore hand the screen the
        // same function object.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = (Function0) () -> popBack(navHostController);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        $composer.endReplaceGroup();
        ConfirmationHelpScreenKt.ConfirmationHelpScreen(sessionType, confirmationHelpActionVisible, function0, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The Boolean result of popBackStack is dropped and Unit is returned so the lambda fits
     * Function0.
     */
    public static final Unit popBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}

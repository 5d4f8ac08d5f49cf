/*
 * Hosts the QR-auth screens in a NavHost. QrAuthNavHost makes the nav controller and starts at
 * AuthInfo carrying actionUrl. It remembers a graph builder that is rebuilt only when di, config,
 * messageProvider or the controller change. buildNavGraph then registers AuthInfo, AuthFailure and
 * AuthSuccess by route class, with FailureNavType handling AuthFailure's nullable QrFailureReason.
 * restartQrAuthNavHost lets the runtime re-run QrAuthNavHost alone with its original arguments.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import kotlinx.serialization.json.Json;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent;
import ru.evtatia.sdk.auth.router.animation.ScreenAnimations;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;

public abstract class QrAuthNavHost {

    public static final void QrAuthNavHost(final QrAuthComponent di, final Config config, final String actionUrl, final ErrorMessageProvider messageProvider, Composer composer, final int changed) {
        int dirty;
        // A null argument throws NullPointerException before any composer group opens.
        di.getClass();
        config.getClass();
        actionUrl.getClass();
        messageProvider.getClass();
        Composer restartComposer = composer.startRestartGroup(183888152);
        // Bits 1-2 carry what the caller knows about di; when both are zero the composer compares
        // di itself, with bit 3 choosing changedInstance, a reference comparison, over changed.
        // The result adds 4 if di differs or 2 if it is the same.
        if ((6 & changed) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(di) : restartComposer.changedInstance(di)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test for each later three-bit group: config adds 32 or 16, actionUrl 256 or 128,
        // messageProvider 2048 or 1024.
        if ((48 & changed) == 0) {
            dirty |= restartComposer.changedInstance(config) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= restartComposer.changed(actionUrl) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= restartComposer.changedInstance(messageProvider) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and each argument's "same" bit. Example: nothing changed gives
        // 2|16|128|1024 = 1170, so the body is skipped when the composer allows it; a changed
        // config puts 32 where 16 was, the masked value becomes 1154 and the body runs.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(183888152, dirty, -1, "ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost (QrAuthNavHost.kt:35)");
            }
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 0);
            QrAuthRoute.AuthInfo startDestination = new QrAuthRoute.AuthInfo(actionUrl);

            // By their positions in the NavHost call, the left slides are the enter and exit
            // transitions and the right slides the pop ones.
            Function1 leftOffsetIn = ScreenAnimations.getSlideInFromLeftTransition();
            Function1 leftOffsetOut = ScreenAnimations.getSlideOutToLeftTransition();

            Function1 rightOffsetIn = ScreenAnimations.getSlideInFromRightTransition();
            Function1 rightOffsetOut = ScreenAnimations.getSlideOutToRightTransition();

            restartComposer.startReplaceGroup(-1898854538);
            // (dirty & 14) == 4 means di is already known to differ. The rest are joined with |
            // rather than ||, so each changedInstance call runs on every composition and the
            // stored comparisons keep their order.
            boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(di))
                    | restartComposer.changedInstance(config) | restartComposer.changedInstance(messageProvider)
                    | restartComposer.changedInstance(navController);
            Object graphBuilder = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks the first composition; after that the lambda is
            // reused, so NavHost gets the same builder until an input it captures changes.
            if (invalid || graphBuilder == Composer.Companion.getEmpty()) {
                graphBuilder = (Function1<NavGraphBuilder, Unit>) graph -> buildNavGraph(config, messageProvider, navController, di, graph);
                restartComposer.updateRememberedValue(graphBuilder);
            }
            Function1 builder = (Function1) graphBuilder;
            restartComposer.endReplaceGroup();

            NavHostKt.NavHost(navController, startDestination, null, null, null, null, leftOffsetIn, leftOffsetOut, rightOffsetIn, rightOffsetOut, null, builder, restartComposer, 920125440, 0, 1084);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Inputs are unchanged and skipping is allowed, so the previous output stays as is.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();

        if (endRestartGroup != null) {
            // The lambda keeps the original arguments so the runtime can recompose this function
            // by itself.
            endRestartGroup.updateScope((scopeComposer, force) -> restartQrAuthNavHost(di, config, actionUrl, messageProvider, changed, scopeComposer, force));
        }
    }

    public static final Unit restartQrAuthNavHost(QrAuthComponent di, Config config, String actionUrl, ErrorMessageProvider messageProvider, int changed, Composer composer, int force) {
        // changed | 1 sets the force bit, so the masked test cannot give 1170 and the restarted
        // call runs its body.
        QrAuthNavHost(di, config, actionUrl, messageProvider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit buildNavGraph(Config config, ErrorMessageProvider messageProvider, NavHostController controller, QrAuthComponent di, NavGraphBuilder navGraphBuilder) {
        navGraphBuilder.getClass();
        // Every graph build makes a new QrAuthNavHostContent over the same config, provider,
        // controller and component.
        ComposableLambda authInfoContent = ComposableLambdaKt.composableLambdaInstance(-1447830921, true,
                infoContent(new QrAuthNavHostContent(config, messageProvider, controller, di)));
        Map authInfoTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> authInfoDeepLinks = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphBuilder, Reflection.getOrCreateKotlinClass(QrAuthRoute.AuthInfo.class), authInfoTypeMap, authInfoDeepLinks,
                null, null, null, null, null, (Function4) authInfoContent);
        // Only an argument of exactly the nullable QrFailureReason type is routed through
        // FailureNavType. A non-null type would not match this key.
        KType type = Reflection.nullableTypeOf(QrFailureReason.class);
        Json.Default json = Json.Default;
        Map failureTypeMap = MapsKt.mapOf(TuplesKt.to(type, new FailureNavType(json)));
        // Key 1849620704 matches the trace key inside QrAuthFailureComposable, as -191054401 below
        // does for QrAuthSuccessComposable.
        ComposableLambda authFailureContent = ComposableLambdaKt.composableLambdaInstance(1849620704, true, new QrAuthFailureComposable(di));
        List<NavDeepLink> authFailureDeepLinks = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphBuilder, Reflection.getOrCreateKotlinClass(QrAuthRoute.AuthFailure.class), failureTypeMap,
                authFailureDeepLinks, null, null, null, null, null, (Function4) authFailureContent);
        ComposableLambda authSuccessContent = ComposableLambdaKt.composableLambdaInstance(-191054401, true, new QrAuthSuccessComposable(config, di));
        Map authSuccessTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> authSuccessDeepLinks = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphBuilder, Reflection.getOrCreateKotlinClass(QrAuthRoute.AuthSuccess.class), authSuccessTypeMap,
                authSuccessDeepLinks, null, null, null, null, null, (Function4) authSuccessContent);
        return Unit.INSTANCE;
    }

    // The AuthInfo destination's content: the info screen of QrAuthNavHostContent.
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> infoContent(QrAuthNavHostContent content) {
        return (scope, entry, composer, changed) -> {
            // Flags are unboxed, and scope and entry null-checked, before the info screen of
            // QrAuthNavHostContent draws with them.
            content.renderContent(scope, entry, composer, ComposableArgs.changedFlags(changed, scope, "$this$composable", entry, "it"));
            return Unit.INSTANCE;
        };
    }
}

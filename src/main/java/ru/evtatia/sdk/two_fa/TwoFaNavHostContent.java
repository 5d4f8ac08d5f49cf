/*
 * Renders one navigation destination of the two-factor flow and turns lists of session types
 * handed to its navigate callback into navigation. renderEntry remembers two callbacks and passes
 * them to EntryPointController. The navigate handler queues incoming types in the shared routes
 * list and picks a route from the first one, passing the second along for the phone call route; it
 * then navigates while clearing the back stack. An empty list calls onFinish instead. The routes
 * list is changed in place and survives between calls, so leftover types carry over to the next
 * batch.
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

import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

public final class TwoFaNavHostContent implements Function4 {
    public final Config config;
    public final EntryPointDependencies entryPointState;
    public final ErrorMessageResolver navigationState;
    /**
     * Mutable queue of pending SessionType values; handleSessionTypes appends to it and removes
     * from its front, so the list must support add and remove.
     */
    public final List routes;
    public final NavHostController navController;
    public final Function0 onFinish;
    public final Function0 onBack;

    public static final Unit invokeCallback(Function0 onFinish) {
        onFinish.invoke();
        return Unit.INSTANCE;
    }

    public final void renderEntry(AnimatedContentScope entryAnimations, NavBackStackEntry route, Composer composer, int changed) {
        entryAnimations.getClass();
        route.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1133589743, changed, -1, "ru.evtatia.sdk.two_fa.TwoFaNavHost.<anonymous>.<anonymous>.<anonymous> (TwoFaNavHost.kt:79)");
        }
        Config config = this.config;
        EntryPointDependencies entryPointState = this.entryPointState;
        ErrorMessageResolver navigationState = this.navigationState;
        composer.startReplaceGroup(1312589251);
        // The non-short-circuit | makes all three change checks run on every pass, so the composer
        // sees the same sequence of checks each time.
        boolean shouldUpdate = composer.changedInstance(routes) | composer.changedInstance(this.navController) | composer.changed(onFinish);
        List routeList = routes;
        NavHostController navController = this.navController;
        Function0 onFinishCallback = onFinish;
        Object remembered = composer.rememberedValue();
        if (shouldUpdate || remembered == Composer.Companion.getEmpty()) {
            // The lambda captures the list, controller and onFinish read above. It is rebuilt only
            // when one of them changes, so otherwise EntryPointController gets a stable handler.
            remembered = (Function1) incoming -> handleSessionTypes(routeList, navController, onFinishCallback, (List) incoming);
            composer.updateRememberedValue(remembered);
        }
        Function1 navigateHandler = (Function1) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312586790);
        boolean backChanged = composer.changed(onBack);
        Function0 onBackCallback = onBack;
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            // Wraps onBack so the back handler passed on is a remembered Function0 that is
            // replaced only when onBack changes.
            rememberedBack = (Function0) () -> invokeCallback(onBackCallback);
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 backHandler = (Function0) rememberedBack;
        composer.endReplaceGroup();
        EntryPointControllerKt.EntryPointController(config, entryPointState, navigationState, navigateHandler, backHandler, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        renderEntry((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public static final Unit handleSessionTypes(List pending, NavHostController controller, Function0 function, List incoming) {
        incoming.getClass();
        if (!incoming.isEmpty()) {
            // Example: pending is empty and incoming is [A, B, C]. A picks the route, B is taken
            // for the phone call screen and C stays in pending for the next call.
            pending.addAll(incoming);
            // The first pending type picks the route; the next one is handed to the phone call screen
            SessionType type;
            if (!pending.isEmpty()) {
                type = (SessionType) pending.remove(0);
            } else {
                type = SessionType.UNKNOWN_ENUM;
            }
            // The second type is removed whichever route is chosen. With only one type pending,
            // UNKNOWN_ENUM goes to Route.PhoneCall.
            SessionType type1 = !pending.isEmpty() ? (SessionType) pending.remove(0) : SessionType.UNKNOWN_ENUM;
            int index;
            if (type == null) {
                index = -1;
            } else {
                // Index 1 leads to SmsConfirm, 2 to EmailConfirm and 3 to PhoneCall; a null type
                // uses -1.
                index = WhenMappings.$SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType[type.ordinal()];
            }
            Object route;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Any other index ends here without navigating.
                        androidx.media3.database.a.q("this SessionType not supported");
                        return null;
                    }
                    route = new Route.PhoneCall(type1);
                } else {
                    route = Route.EmailConfirm.INSTANCE;
                }
            } else {
                route = Route.SmsConfirm.INSTANCE;
            }
            // Popping up to the graph's own id with inclusive set removes every existing entry, so
            // the new route becomes the only destination and back won't return to the earlier
            // screen.
            controller.navigate(route, (Function1) options -> popUpToGraph(controller, (NavOptionsBuilder) options));
        } else {
            // An empty incoming list skips navigation and only calls onFinish; pending is left as
            // it is.
            function.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Unit popUpToGraph(NavHostController controller, NavOptionsBuilder builder) {
        builder.getClass();
        builder.popUpTo(controller.getGraph().getId(), (Function1) popUpTo -> setPopUpInclusive((PopUpToBuilder) popUpTo));
        return Unit.INSTANCE;
    }

    public static final Unit setPopUpInclusive(PopUpToBuilder builder) {
        builder.getClass();
        builder.setInclusive(true);
        return Unit.INSTANCE;
    }

    public TwoFaNavHostContent(Config config, EntryPointDependencies entryPointState, ErrorMessageResolver navigationState, List routes, NavHostController navController, Function0 onFinish, Function0 onBack) {
        this.config = config;
        this.entryPointState = entryPointState;
        this.navigationState = navigationState;
        this.routes = routes;
        this.navController = navController;
        this.onFinish = onFinish;
        this.onBack = onBack;
    }
}

/*
 * Draws the AuthFailure destination that buildNavGraph registers. Each call restores the
 * AuthFailure route from the back stack entry once and keeps it in the composition. It then
 * fetches a RuntimeViewModel under the key "QrAuthFailure" from the ViewModelStore of the current
 * LocalViewModelStoreOwner and passes both to FailureController. Composition fails with
 * IllegalStateException when no owner is provided.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent;
import ru.evtatia.sdk.auth.qrAuth.failure.di.FailureDiComponent;
import ru.evtatia.sdk.auth.qrAuth.failure.impl.FailureViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.FailureControllerKt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.RouteArguments;

public final class QrAuthFailureComposable implements Function4 {

    public final QrAuthComponent component;

    public QrAuthFailureComposable(QrAuthComponent qrAuthComponent) {
        this.component = qrAuthComponent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;

        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer qrAuthFailureComposable = (Composer) composerArg;
        // A null scope or entry throws NullPointerException here; the unboxed flags feed only the
        // trace event.
        int intValue = ComposableArgs.changedFlags((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            // 1849620704 is also the key buildNavGraph gives composableLambdaInstance for this
            // destination.
            ComposerKt.traceEventStart(1849620704, intValue, -1, "ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost.<anonymous>.<anonymous>.<anonymous> (QrAuthNavHost.kt:77)");
        }
        qrAuthFailureComposable.startReplaceGroup(447101753);
        // Composer.Companion.getEmpty() marks a slot never written, so the route is decoded from
        // the entry only on the first composition and reused on every recomposition after that.
        Object thisError = qrAuthFailureComposable.rememberedValue();
        if (thisError == Composer.Companion.getEmpty()) {
            thisError = (QrAuthRoute.AuthFailure) RouteArguments.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(QrAuthRoute.AuthFailure.class));
            qrAuthFailureComposable.updateRememberedValue(thisError);
        }
        QrAuthRoute.AuthFailure qrAuthFailedRoute = (QrAuthRoute.AuthFailure) thisError;
        qrAuthFailureComposable.endReplaceGroup();

        QrAuthComponent qrAuthComponent = this.component;
        qrAuthFailureComposable.startReplaceGroup(1313786874);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
            qrAuthFailureComposable, LocalViewModelStoreOwner.$stable);
        if (viewModelStoreOwner != null) {
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();

            FailureDiComponent failureDi = qrAuthComponent.failureDi;
            FailureViewModelFactory failureViewModelFactory = new FailureViewModelFactory();

            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, failureViewModelFactory);
            // ViewModelProvider returns the instance already stored under "QrAuthFailure" and
            // calls FailureViewModelFactory only when the store has none, so the same view model
            // outlives recomposition for as long as the store lives.
            ViewModel viewModel = viewModelProvider.get("QrAuthFailure", RuntimeViewModel.class);
            qrAuthFailureComposable.endReplaceGroup();

            FailureControllerKt.FailureController(
                (RuntimeViewModel) viewModel, qrAuthFailedRoute, qrAuthFailureComposable, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Reached only when LocalViewModelStoreOwner yields null, before any view model is
        // created.
        throw new IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present");
    }
}

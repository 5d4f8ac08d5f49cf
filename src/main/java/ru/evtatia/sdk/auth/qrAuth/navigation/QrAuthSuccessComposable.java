/*
 * Draws the AuthSuccess destination that buildNavGraph registers. Each call fetches a
 * RuntimeViewModel under the key "QrAuthSuccess" from the current LocalViewModelStoreOwner's
 * store, with QrSuccessDependencies as the factory when none exists. It passes that view model,
 * together with config.getQrAuthConfig(), to QrAuthSuccessController. Unlike the failure screen it
 * reads no route arguments from the back stack entry.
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

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent;
import ru.evtatia.sdk.auth.qrAuth.success.di.SuccessDiComponent;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrSuccessDependencies;
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessController;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class QrAuthSuccessComposable implements Function4 {

    /**
     * Config and component come from buildNavGraph and stay fixed for this instance; a rebuilt
     * graph creates a new one.
     */
    public final Config config;
    public final QrAuthComponent component;

    public QrAuthSuccessComposable(Config config, QrAuthComponent qrAuthComponent) {
        this.config = config;
        this.component = qrAuthComponent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;

        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer authSuccessComposable = (Composer) composerArg;
        // A null scope or entry throws here; the unboxed flags feed only the trace event.
        int intValue = ComposableArgs.changedFlags((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-191054401, intValue, -1, "ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost.<anonymous>.<anonymous>.<anonymous> (QrAuthNavHost.kt:87)");
        }
        QrAuthComponent qrAuthComponent = this.component;
        Config config = this.config;

        // Owner lookup and view model retrieval sit in replace group 1313786874, the same key the
        // failure screen uses for this step.
        authSuccessComposable.startReplaceGroup(1313786874);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
            authSuccessComposable, LocalViewModelStoreOwner.$stable);
        if (viewModelStoreOwner != null) {
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();

            SuccessDiComponent successDi = qrAuthComponent.successDi;
            QrSuccessDependencies qrSuccessDependencies = new QrSuccessDependencies();

            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, qrSuccessDependencies);
            // The key "QrAuthSuccess" keeps this view model apart from the "QrAuthFailure" one
            // when both share a store; the factory runs only when the store holds nothing under
            // this key.
            ViewModel viewModel = viewModelProvider.get("QrAuthSuccess", RuntimeViewModel.class);
            authSuccessComposable.endReplaceGroup();

            QrAuthSuccessController.SuccessController(
                (RuntimeViewModel) viewModel, config.getQrAuthConfig(), authSuccessComposable, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Thrown when the composition provides no ViewModelStoreOwner; nothing is created before
        // it.
        throw new IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present");
    }
}

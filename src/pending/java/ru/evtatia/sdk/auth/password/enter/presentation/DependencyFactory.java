/*
 * A single Function1 implementation stands in for thirty unrelated one-argument functions across
 * the auth flows, and the selector fixed at construction picks which body runs. Depending on the
 * selector, it maps a state or effect to a UI state, builds dependencies or view-model factories
 * from RuntimeViewModelDependencies, configures a navigation or pop-up builder, or produces a
 * screen transition for an AnimatedContentTransitionScope. The argument is cast to the type the
 * chosen case expects. Pairing a selector with the wrong argument type therefore fails with
 * ClassCastException at call time.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect;
import ru.evtatia.sdk.auth.password.finish.PasswordFinishIntent;
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishDependencies;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmDependencies;
import ru.evtatia.sdk.auth.phone.countries.impl.CountriesDependencies;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterDependencies;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.failure.impl.FailureViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrInfoDependencies;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrSuccessDependencies;
import ru.evtatia.sdk.auth.router.account.AccountNavigation;
import ru.evtatia.sdk.auth.router.account.AccountPopUpNavigation;
import ru.evtatia.sdk.auth.router.account.AccountPopUpOptions;
import ru.evtatia.sdk.auth.router.animation.ScreenAnimations;
import ru.evtatia.sdk.auth.router.auth.AuthNavigation;
import ru.evtatia.sdk.auth.select.SelectParams;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState;
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaController;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.SberIdDependencies;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

/**
 * Callers must keep each selector paired with its matching argument type; the result is whatever
 * the delegated function returns, typed as Object.
 */
public final class DependencyFactory implements Function1 {
    // Selects which of the shared lambda bodies this instance runs
    public final int selector;

    /**
     * Any int is accepted; values outside 0 to 28 all reach the default branch.
     */
    public DependencyFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object it) {
        // Example: new DependencyFactory(17).invoke(scope) casts scope to
        // AnimatedContentTransitionScope and returns ScreenAnimations.slideInFromRight(scope);
        // selector 18 on the same scope returns the slideOutToLeft result instead.
        switch (selector) {
            case 0:
                // Case 0 turns a PasswordEnterEffect into the screen's state through
                // PasswordEnterScreen.
                return PasswordEnterScreen.effectToState((PasswordEnterEffect) it);
            case 1:
                // Cases 1, 3, 4, 5, 7 to 11, 24, 26, 27 and the default each build objects from
                // the same RuntimeViewModelDependencies input.
                return PasswordFinishDependencies.create((RuntimeViewModelDependencies) it);
            case 2:
                return PasswordFinishControllerKt.toUiState((PasswordFinishIntent) it);
            case 3:
                return PhoneConfirmDependencies.create((RuntimeViewModelDependencies) it);
            case 4:
                return CountriesDependencies.create((RuntimeViewModelDependencies) it);
            case 5:
                return PhoneEnterDependencies.create((RuntimeViewModelDependencies) it);
            case 6:
                return PhoneEnterControllerKt.toUiState((PhoneEnterBase) it);
            case 7:
                return FailureViewModelFactory.createRetryFactory((RuntimeViewModelDependencies) it);
            case 8:
                return FailureViewModelFactory.createFailureFactory((RuntimeViewModelDependencies) it);
            case 9:
                return QrInfoDependencies.create((RuntimeViewModelDependencies) it);
            case 10:
                return QrSuccessDependencies.createSuccessDependencies((RuntimeViewModelDependencies) it);
            case 11:
                return QrSuccessDependencies.createConfirmDependencies((RuntimeViewModelDependencies) it);
            case 12:
                // Cases 12 to 16 and 21 to 23 hand a NavOptionsBuilder or PopUpToBuilder to the
                // account or auth navigation configuration.
                return AccountNavigation.configureNavOptions((NavOptionsBuilder) it);
            case 13:
                return AccountNavigation.configurePopUpToRoot((PopUpToBuilder) it);
            case 14:
                return AccountNavigation.configurePopUpTo((PopUpToBuilder) it);
            case 15:
                return AccountPopUpNavigation.configurePopUpTo((PopUpToBuilder) it);
            case 16:
                return AccountPopUpOptions.configurePopUpTo((PopUpToBuilder) it);
            case 17:
                // Cases 17 to 20 return the slide transitions used for entering and leaving
                // screens.
                return ScreenAnimations.slideInFromRight((AnimatedContentTransitionScope) it);
            case 18:
                return ScreenAnimations.slideOutToLeft((AnimatedContentTransitionScope) it);
            case 19:
                return ScreenAnimations.slideInFromLeft((AnimatedContentTransitionScope) it);
            case 20:
                return ScreenAnimations.slideOutToRight((AnimatedContentTransitionScope) it);
            case 21:
                return AuthNavigation.configurePopUpTo((PopUpToBuilder) it);
            case 22:
                return AuthNavigation.configurePopUpToRoot((PopUpToBuilder) it);
            case 23:
                return AuthNavigation.configureNavOptions((NavOptionsBuilder) it);
            case 24:
                return SelectAccountViewModelFactory.create((RuntimeViewModelDependencies) it);
            case 25:
                // Cases 2, 6, 25 and 28 map an intent, base or state object to the UI state for
                // its controller.
                return SelectAccountController.toState((SelectParams) it);
            case 26:
                return EsiaViewModelFactory.createRepository((RuntimeViewModelDependencies) it);
            case 27:
                return EsiaViewModelFactory.createViewModelFactory((RuntimeViewModelDependencies) it);
            case 28:
                return EsiaController.toUiState((EsiaState) it);
            default:
                // Selector 29 lands here, and so do negative values and any value above 29; for
                // example, selector 40 given a RuntimeViewModelDependencies returns
                // SberIdDependencies.create of it.
                return SberIdDependencies.create((RuntimeViewModelDependencies) it);
        }
    }
}

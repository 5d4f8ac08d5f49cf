/*
 * Routes one argument to one of thirty static calls chosen by functionId, which is fixed at
 * construction: cases 0 to 28 plus a default. Each branch casts the argument to the type its
 * target expects and returns that call's result unchanged. The targets build view model outputs
 * and logic from runtime dependencies, configure navigation options and pop-up behaviour, produce
 * slide transitions, map states to UI states and map a char array. The instance holds no state
 * besides the id.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.phone.enter.EnterEvent;
import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessViewModelFactory;
import ru.evtatia.sdk.auth.router.account.AccountNavigation;
import ru.evtatia.sdk.auth.router.account.NicknameNavigation;
import ru.evtatia.sdk.auth.router.account.PassportProfileNavigation;
import ru.evtatia.sdk.auth.router.animation.SlideTransitions;
import ru.evtatia.sdk.auth.router.auth.AuthNavigation;
import ru.evtatia.sdk.auth.select.SelectAccountState;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountUiStateMapper;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState;
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaUiStateMapper;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdState;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.SberIdViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdUiStateMapper;
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdState;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdUiStateMapper;
import ru.evtatia.sdk.auth.utils.CharArrayUtils;
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmViewModelFactory;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

// One function object shared by many lambdas; functionId selects the body to run
public final class FactoryDispatcher implements Function1 {

    /**
     * Ids 0 to 28 each pick their own case; every other value, for example 29 or -1, falls to the
     * default.
     */
    public final int functionId;

    public FactoryDispatcher(int functionId) {
        this.functionId = functionId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The caller must pass an argument of the type that the id's case casts to; any other type
        // throws ClassCastException on that cast.
        switch (this.functionId) {
            case 0:
                // Maps an EnterEvent to its UI state.
                return PhoneEnterControllerKt.toUiState((EnterEvent) arg);
            case 1:
                // Cases 1 to 5 cover the QR sign-in screens: failure gets both an output and a
                // logic builder, info gets only an output, and success gets both again.
                return QrAuthFailureViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 2:
                return QrAuthFailureViewModelFactory.buildLogic((RuntimeViewModelDependencies) arg);
            case 3:
                return QrAuthInfoViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 4:
                return QrAuthSuccessViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 5:
                return QrAuthSuccessViewModelFactory.buildLogic((RuntimeViewModelDependencies) arg);
            case 6:
                // Cases 6 to 10 configure navigation options and pop-up targets for the account,
                // profile and nickname routes; the argument is either a NavOptionsBuilder or a
                // PopUpToBuilder.
                return AccountNavigation.configureNavOptions((NavOptionsBuilder) arg);
            case 7:
                return AccountNavigation.configureAlternatePopUpTo((PopUpToBuilder) arg);
            case 8:
                return AccountNavigation.configurePopUpTo((PopUpToBuilder) arg);
            case 9:
                return PassportProfileNavigation.configurePopUpTo((PopUpToBuilder) arg);
            case 10:
                return NicknameNavigation.configurePopUpTo((PopUpToBuilder) arg);
            case 11:
                // Cases 11 to 14 return the four slide transitions, each built from the
                // AnimatedContentTransitionScope it receives.
                return SlideTransitions.enterFromLeft((AnimatedContentTransitionScope) arg);
            case 12:
                return SlideTransitions.exitToLeft((AnimatedContentTransitionScope) arg);
            case 13:
                return SlideTransitions.enterFromRight((AnimatedContentTransitionScope) arg);
            case 14:
                return SlideTransitions.exitToRight((AnimatedContentTransitionScope) arg);
            case 15:
                // Cases 15 to 17 cover the same three settings as 6 to 8 but for the auth routes,
                // in the order pop-up, alternate pop-up, nav options.
                return AuthNavigation.configurePopUpTo((PopUpToBuilder) arg);
            case 16:
                return AuthNavigation.configureAlternatePopUpTo((PopUpToBuilder) arg);
            case 17:
                return AuthNavigation.configureNavOptions((NavOptionsBuilder) arg);
            case 18:
                // Cases 18 to 27 are grouped by screen: a dependencies-based output builder,
                // sometimes a logic builder, then a state-to-UI mapper; the select-account group
                // and the last group have no logic builder here.
                return SelectAccountViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 19:
                return SelectAccountUiStateMapper.toUiState((SelectAccountState) arg);
            case 20:
                return EsiaViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 21:
                return EsiaViewModelFactory.buildLogic((RuntimeViewModelDependencies) arg);
            case 22:
                return EsiaUiStateMapper.toUiState((EsiaState) arg);
            case 23:
                return SberIdViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 24:
                return SberIdViewModelFactory.buildLogic((RuntimeViewModelDependencies) arg);
            case 25:
                return SberIdUiStateMapper.toUiState((SberIdState) arg);
            case 26:
                return VkIdViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
            case 27:
                return VkIdUiStateMapper.toUiState((VkIdState) arg);
            case 28:
                // Receives the whole char array; ActionDispatcher id 6 handles single elements of
                // a captured array.
                return CharArrayUtils.mapArray((char[]) arg);
            default:
                return WaitConfirmViewModelFactory.buildOut((RuntimeViewModelDependencies) arg);
        }
    }
}

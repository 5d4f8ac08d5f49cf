/*
 * Packs many one-argument functions into one Function1 class, with twenty-nine numbered cases plus
 * a default, and picks one by the selector fixed at construction. invoke casts the untyped
 * argument to the type the chosen target expects and returns that target's result. Each instance
 * therefore behaves as one of these functions for its whole life. Targets range from model-to-UI
 * mappers, bubble offsets and two-factor transitions to view-model factories that take runtime
 * dependencies and navigation pop-up configuration.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation;

import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.guiCompose.views.bubbles.BubblesKt;
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputViewKt;
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesCommonKt;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPaySdkInitializer;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsFunctions;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEntry;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthModel;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTimer;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthMapper;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindModel;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthCallbacks;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.NavigationKt;
import ru.evtatia.sdk.two_fa.TwoFaTransitions;

import spay.sdk.api.InitializationResult;

public final class DispatchFunction implements Function1 {

    /**
     * Final and set only in the constructor, so the same instance always dispatches to the same
     * branch.
     */
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object argument) {
        // Selectors 0 to 28 each map to one case. Every other value, negative or above 28, falls
        // to the default.
        switch(selector) {
            case 0: {
                // If the argument has the wrong type for the selected case, the cast throws
                // ClassCastException before the target is called.
                return WaitConfirmMappers.map((ru.evtatia.sdk.auth.waitConfirm.WaitConfirmModel) argument);
            }
            case 1: {
                // Cases 1 to 6 pass the boxed Integer through as it is, while cases 26 and 27
                // unbox it first.
                return BubblesKt.bubbleEnterOffset((Integer) argument);
            }
            case 2: {
                return BubblesKt.bubbleExitOffset((Integer) argument);
            }
            case 3: {
                return BubblesKt.bubbleEnterOffsetReverse((Integer) argument);
            }
            case 4: {
                return BubblesKt.bubbleExitOffsetReverse((Integer) argument);
            }
            case 5: {
                return BubblesKt.bubbleExpandOffset((Integer) argument);
            }
            case 6: {
                return BubblesKt.bubbleShrinkOffset((Integer) argument);
            }
            case 7: {
                return ConfirmCodeInputViewKt.defaultOnCodeChange((String) argument);
            }
            case 8: {
                return TextInputViewKt.defaultOnFocusChange((Boolean) argument);
            }
            case 9: {
                return HeadlinesCommonKt.mapProgress((Float) argument);
            }
            case 10: {
                return SberPaySdkInitializer.logInitResult((InitializationResult) argument);
            }
            case 11: {
                return ru.evtatia.sdk.kassa.payments.extensions.ResolveInfoExtensions.mapResolveInfo((ResolveInfo) argument);
            }
            case 12: {
                return MetricsFunctions.fromValue((String) argument);
            }
            case 13: {
                return ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListUiFunctions.mapItem((BankListEntry) argument);
            }
            case 14: {
                return ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory.create((RuntimeViewModelDependencies) argument);
            }
            case 15: {
                // Unboxes to a primitive long, so a null argument throws NullPointerException here
                // rather than in the target.
                return PaymentAuthTimer.mapTime(((Long) argument).longValue());
            }
            case 16: {
                return PaymentAuthMapper.map((PaymentAuthModel) argument);
            }
            case 17: {
                return ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactory.create((RuntimeViewModelDependencies) argument);
            }
            case 18: {
                return ru.evtatia.sdk.kassa.payments.unbind.di.UnbindViewModelFactory.create((RuntimeViewModelDependencies) argument);
            }
            case 19: {
                return ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindMapper.map((UnbindModel) argument);
            }
            case 20: {
                // Success and failure callbacks are split across selectors 20 and 21, which take
                // Unit and Throwable respectively.
                return UserAuthCallbacks.onSuccess((Unit) argument);
            }
            case 21: {
                return UserAuthCallbacks.onFailure((Throwable) argument);
            }
            case 22: {
                return ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthViewModelFactory.create((RuntimeViewModelDependencies) argument);
            }
            case 23: {
                return ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpViewModelFactory.create((RuntimeViewModelDependencies) argument);
            }
            case 24: {
                // Cases 24 and 25 both take a PopUpToBuilder but route to different classes, so
                // the selector, not the argument type, decides which one runs.
                return ru.evtatia.sdk.two_fa.NavigationOptions.configurePopUp((PopUpToBuilder) argument);
            }
            case 25: {
                return NavigationKt.configurePopUp((PopUpToBuilder) argument);
            }
            case 26: {
                // intValue throws NullPointerException for a null argument before slideInOffset is
                // reached.
                return TwoFaTransitions.slideInOffset(((Integer) argument).intValue());
            }
            case 27: {
                return TwoFaTransitions.slideOutOffset(((Integer) argument).intValue());
            }
            case 28: {
                return TwoFaTransitions.enterTransition((AnimatedContentTransitionScope) argument);
            }
            // Reached for selector 29 and for any out-of-range selector, which gets the exit
            // transition rather than an error.
            default: {
                return TwoFaTransitions.exitTransition((AnimatedContentTransitionScope) argument);
            }
        }
    }
}

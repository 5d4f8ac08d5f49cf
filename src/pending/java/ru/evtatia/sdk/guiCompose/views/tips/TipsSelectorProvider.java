/*
 * Maps an integer selector to one of sixteen zero-argument calls spread over tips, tooltip, top
 * bar, unbind, default action, two-factor route and confirmation help code. invoke runs the call
 * chosen at construction each time it is called and returns the result as an Object, so callers
 * must know which type their selector yields.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindComposables;
import ru.evtatia.sdk.kassa.payments.utils.DefaultActions;
import ru.evtatia.sdk.two_fa.Route;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen;

public final class TipsSelectorProvider implements Function0 {
    // Selects which provider is invoked
    public final int $selector;

    public TipsSelectorProvider(int i) {
        this.$selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$selector) {
            case 0:
                return TipsKt.tipImageViewNoOp();
            case 1:
                return TipsKt.tipValuePrimaryNoOp();
            case 2:
                return TipsKt.tipVectorPrimaryNoOp();
            case 3:
                return TipsKt.tipVectorFadeNoOp();
            case 4:
                return TipsKt.tipMarketingViewNoOp();
            case 5:
                return TooltipsKt.returnUnit();
            case 6:
                return TopBarKt.topBarDefaultNoOp();
            case 7:
                return TopBarKt.topBarLargeNoOp();
            case 8:
                return TopBarKt.topBarTitleNoOp();
            case 9:
                return TopBarKt.topBarActionsNoOp();
            case 10:
                return UnbindComposables.noOp();
            case 11:
                return DefaultActions.noOp();
            case 12:
                // Selectors 12 to 14 return the serializer built by the matching Route type. The
                // default branch handles 15 and any other value, including negative ones.
                return Route.EmailConfirm.createSerializer();
            case 13:
                return Route.EntryPoint.createSerializer();
            case 14:
                return Route.SmsConfirm.createSerializer();
            default:
                return ConfirmationHelpScreen.noOp();
        }
    }
}

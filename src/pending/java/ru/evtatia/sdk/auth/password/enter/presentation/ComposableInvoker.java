/*
 * Captures the arguments of one of five composable screens and replays them when Compose calls it
 * with a Composer and an int. Each constructor puts its arguments into the shared slots first to
 * fifth, plus flag and changed, and fixes variant. invoke switches on variant and casts every slot
 * back to the type that constructor stored there. Slot order differs between constructors, so a
 * constructor and its invoke branch must be edited together.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordEnter;
import ru.evtatia.sdk.auth.router.auth.AuthFlowRouter;
import ru.evtatia.sdk.auth.utils.AuthHelper;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipDirection;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.LinkedInstrument;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthContent;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindContent;
import ru.evtatia.sdk.march.RuntimeViewModel;

/**
 * Composable callback that forwards the captured arguments to one of several screens,
 * selected by {@link #variant}.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Only the constructors set it, to a value from 0 to 4; invoke handles 4 in its default
     * branch.
     */
    public final int variant;
    /**
     * Generic slots whose type depends on variant: for example, first holds a RuntimeViewModel for
     * variant 0 but a Rect for variant 2.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed through unchanged to every target, just before the Composer argument.
     */
    public final int changed;

    /**
     * Variant 0 stores the view model, route, config, helper and router in slot order, first to
     * fifth.
     */
    public ComposableInvoker(RuntimeViewModel runtimeViewModel, AuthRoute$PasswordEnter passwordEnter, Config config, boolean flag, AuthHelper authHelper, AuthFlowRouter router, int changed) {
        this.variant = 0;
        this.first = runtimeViewModel;
        this.second = passwordEnter;
        this.third = config;
        this.flag = flag;
        this.fourth = authHelper;
        this.fifth = router;
        this.changed = changed;
    }

    /**
     * Variant 1 puts the three strings in first to third and the two actions in fourth and fifth.
     */
    public ComposableInvoker(boolean flag, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.changed = changed;
    }

    /**
     * Variant 2 puts the three callbacks of different arities in third, fourth and fifth, which
     * invoke casts to Function0, Function1 and Function2 in that order.
     */
    public ComposableInvoker(Rect rect, TooltipDirection tooltipDirection, boolean flag, Function0 noArgCallback, Function1 oneArgCallback, Function2 twoArgCallback, int changed) {
        this.variant = 2;
        this.first = rect;
        this.second = tooltipDirection;
        this.flag = flag;
        this.third = noArgCallback;
        this.fourth = oneArgCallback;
        this.fifth = twoArgCallback;
        this.changed = changed;
    }

    /**
     * Variant 3 takes flag as its second parameter but keeps it in its own field, so amount goes
     * to slot second and factory to slot third.
     */
    public ComposableInvoker(ErrorFormatter errorFormatter, boolean flag, Amount amount, ViewModelProvider.Factory factory, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 3;
        this.first = errorFormatter;
        this.flag = flag;
        this.second = amount;
        this.third = factory;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.changed = changed;
    }

    /**
     * Variant 4 takes flag as its sixth parameter, and the target also receives it right after the
     * notice service, which is the order invoke uses.
     */
    public ComposableInvoker(LinkedInstrument instrument, Function0 action, Function1 callback, SnackbarHostState snackbarHostState, NoticeService noticeService, boolean flag, int changed) {
        this.variant = 4;
        this.first = instrument;
        this.second = action;
        this.third = callback;
        this.fourth = snackbarHostState;
        this.fifth = noticeService;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer, which is unboxed with intValue. A null
     * obj2 throws NullPointerException and a wrong type throws ClassCastException; the target's
     * return value is passed back as is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return PasswordEnterContent.content((RuntimeViewModel) this.first, (AuthRoute$PasswordEnter) this.second, (Config) this.third, this.flag, (AuthHelper) this.fourth, (AuthFlowRouter) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return YmInfoDialogKt.infoDialogContent(this.flag, (String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TooltipsKt.tooltipContent((Rect) this.first, (TooltipDirection) this.second, this.flag, (Function0) this.third, (Function1) this.fourth, (Function2) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PaymentAuthContent.content((ErrorFormatter) this.first, this.flag, (Amount) this.second, (ViewModelProvider.Factory) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UnbindContent.content((LinkedInstrument) this.first, (Function0) this.second, (Function1) this.third, (SnackbarHostState) this.fourth, (NoticeService) this.fifth, this.flag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

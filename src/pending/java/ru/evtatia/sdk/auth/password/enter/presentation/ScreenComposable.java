/*
 * Restart lambda shared by five composables, storing a composable's arguments so the Compose
 * runtime can call it again with a Composer and change flags. Each constructor overload sets
 * variant to a fixed value and fills the generic first to fifth fields, the boolean flag and the
 * captured changed mask. invoke switches on variant, casts the fields back to the types that
 * overload stored, and calls the matching screen, dialog or tooltip function. What a field means
 * therefore depends on which constructor built the instance, and the casts in each case must
 * follow that constructor's order.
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
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipDirection;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.UnbindParams;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindComposables;
import ru.evtatia.sdk.march.RuntimeViewModel;

/**
 * All fields are final and set once by a constructor, so an instance never changes after it is
 * built.
 */
public final class ScreenComposable implements Function2 {
    // Selects which composable is restarted; set by the constructor used
    public final int variant;
    /**
     * Generic slots whose types vary by variant; for example, first holds a Rect for variant 2 but
     * an UnbindParams for variant 4.
     */
    public final Object first;
    public final Object second;
    /**
     * flag is passed to every target, though each target takes it at a different argument
     * position.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * changed holds the flags captured when the instance was built and is passed alongside the
     * flags given to invoke.
     */
    public final int changed;

    /**
     * Variant 2 overload for the tooltip popup; flag sits third, matching the order of the
     * tooltipPopup call.
     */
    public ScreenComposable(Rect first, TooltipDirection second, boolean flag, Function0 third, Function1 fourth, Function2 fifth, int changed) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: an instance built by the Rect overload has variant 2, so invoke casts first to
        // Rect, second to TooltipDirection and third to Function0, then calls tooltipPopup; a
        // mismatched cast would throw ClassCastException.
        switch (variant) {
            case 0:
                {
                    RuntimeViewModel model = (RuntimeViewModel) this.first;
                    AuthRoute$PasswordEnter route = (AuthRoute$PasswordEnter) this.second;
                    Config config = (Config) this.third;
                    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) this.fourth;
                    AuthRouter authRouter = (AuthRouter) this.fifth;
                    Composer composer = (Composer) composerArg;
                    // Unboxing the incoming flags throws NullPointerException on null and
                    // ClassCastException on a non-Integer value.
                    int intValue = (Integer) changedArg;
                    // Variant 0 restarts the password-entry screen with its view model, route,
                    // config, error messages and router.
                    return PasswordEnterScreen.passwordEnterScreen(model, route, config, flag, errorMessageProvider, authRouter, changed, composer, intValue);
                }
            case 1:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    Function0 firstAction = (Function0) this.fourth;
                    Function0 secondAction = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Variant 1 restarts an info dialog with three texts and two click actions.
                    return YmInfoDialogKt.ymInfoDialog(flag, firstText, secondText, thirdText, firstAction, secondAction, changed, composer, intValue);
                }
            case 2:
                {
                    Rect rect = (Rect) this.first;
                    TooltipDirection direction = (TooltipDirection) this.second;
                    Function0 action = (Function0) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Function2 content = (Function2) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TooltipsKt.tooltipPopup(rect, direction, flag, action, callback, content, changed, composer, intValue);
                }
            case 3:
                {
                    ErrorFormatter errorFormatter = (ErrorFormatter) this.first;
                    Amount amount = (Amount) this.second;
                    ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.third;
                    Function0 firstAction = (Function0) this.fourth;
                    Function0 secondAction = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Variant 3 restarts the payment-auth screen; its overload stores flag second,
                    // so flag is passed second here.
                    return PaymentAuthComposables.paymentAuthScreen(errorFormatter, flag, amount, factory, firstAction, secondAction, changed, composer, intValue);
                }
            // Variant 4 reaches this branch, and so would any value outside 0 to 3; because the
            // five constructors set only 0 to 4, in practice only the unbind overload does.
            default:
                {
                    UnbindParams params = (UnbindParams) this.first;
                    Function0 action = (Function0) this.second;
                    Function1 callback = (Function1) this.third;
                    SnackbarHostState hostState = (SnackbarHostState) this.fourth;
                    NoticeService noticeService = (NoticeService) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return UnbindComposables.unbindScreen(params, action, callback, hostState, noticeService, flag, changed, composer, intValue);
                }
        }
    }

    /**
     * Variant 3 overload for the payment-auth screen.
     */
    public ScreenComposable(ErrorFormatter first, boolean flag, Amount second, ViewModelProvider.Factory third,
            Function0 fourth, Function0 fifth, int changed) {
        variant = 3;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Variant 4 overload for the unbind screen; flag comes after the five object arguments.
     */
    public ScreenComposable(UnbindParams first, Function0 second, Function1 third, SnackbarHostState fourth, NoticeService fifth, boolean flag, int changed) {
        variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Variant 0 overload for the password-entry screen, with flag placed after the config.
     */
    public ScreenComposable(RuntimeViewModel first, AuthRoute$PasswordEnter second, Config third, boolean flag, ErrorMessageProvider fourth, AuthRouter fifth, int changed) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Variant 1 overload for the info dialog; flag comes first.
     */
    public ScreenComposable(boolean flag, String first, String second, String third, Function0 fourth, Function0 fifth, int changed) {
        variant = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}

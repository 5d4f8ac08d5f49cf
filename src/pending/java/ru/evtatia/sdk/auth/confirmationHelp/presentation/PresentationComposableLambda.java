/*
 * Holds three untyped values, a boolean and a change-flag value, and reinterprets them per type to
 * call one of seven composables. Each constructor fills the same fields in a different argument
 * order, and invoke casts the fields back to the types the selected case expects, so the type and
 * the values given at construction must agree. A mismatch surfaces only at invoke time, as a
 * ClassCastException.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.select.presentation.SelectScreenKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsContentElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsRightElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen;

// Shared composable lambda; the type selects which composable body runs.
public final class PresentationComposableLambda implements Function2 {
    /**
     * Fixed at 1 by the list constructor; the other constructors take it as a parameter. Values 0
     * to 5 select a case, and anything else runs the email confirmation content.
     */
    public final int type;
    /**
     * The field names fit only case 1; in other cases these three slots hold a view model, route,
     * router, strings, a modifier, a color, a text type or a tag button type.
     */
    public final Object $buttons;
    public final Object $close;
    /**
     * Forwarded as the boolean argument of every case, at a position that differs by case.
     */
    public final boolean $$dirty;
    public final Object $send;
    public final int changed;

    /**
     * Always yields type 1, so the select content receives the list, the boolean, the close
     * callback and the send callback in that order.
     */
    public PresentationComposableLambda(List buttons, boolean dirty, Function0 close, Function1 send, int changed) {
        type = 1;
        this.$buttons = buttons;
        this.$$dirty = dirty;
        this.$close = close;
        this.$send = send;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (type) {
            case 0:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.$buttons;
                    AuthRoute.ConfirmationHelp route = (AuthRoute.ConfirmationHelp) this.$close;
                    AuthRouter router = (AuthRouter) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // The boolean sits between the route and the router here, unlike the select
                    // content, where it follows the list.
                    return ConfirmationHelpScreenKt.ConfirmationHelpScreen(viewModel, route, $$dirty, router, changed, composer, intValue);
                }
            case 1:
                {
                    List buttons = (List) this.$buttons;
                    Function0 close = (Function0) this.$close;
                    Function1 send = (Function1) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return SelectScreenKt.SelectContent(buttons, $$dirty, close, send, changed, composer, intValue);
                }
            case 2:
                {
                    String title = (String) this.$buttons;
                    String message = (String) this.$close;
                    Function0 onDismiss = (Function0) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return YmAlertDialogKt.YmAlertDialogContent(title, message, $$dirty, onDismiss, changed, composer, intValue);
                }
            case 3:
                {
                    String text = (String) this.$buttons;
                    Modifier modifier = (Modifier) this.$close;
                    TextType textType = (TextType) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ListItemsContentElementsKt.ContentText(text, modifier, textType, $$dirty, changed, composer, intValue);
                }
            case 4:
                {
                    String text = (String) this.$buttons;
                    Modifier modifier = (Modifier) this.$close;
                    TagButtonType tagButtonType = (TagButtonType) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // ContentText takes the boolean after the text type, while RightTagButton
                    // takes it before the tag button type; the slots are read the same way and
                    // only the call order differs.
                    return ListItemsRightElementsKt.RightTagButton(text, modifier, $$dirty, tagButtonType, changed, composer, intValue);
                }
            case 5:
                {
                    String text = (String) this.$buttons;
                    Color color = (Color) this.$close;
                    Modifier modifier = (Modifier) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ListItemsRightElementsKt.RightText(text, color, modifier, $$dirty, changed, composer, intValue);
                }
            default:
                {
                    String title = (String) this.$buttons;
                    String message = (String) this.$close;
                    Function1 onAction = (Function1) this.$send;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EmailConfirmScreen.EmailConfirmContent(title, message, $$dirty, onAction, changed, composer, intValue);
                }
        }
    }

    /**
     * Stores the boolean in the same field as the other constructors; only the parameter order
     * differs, so either constructor can build any type.
     */
    public PresentationComposableLambda(String text, Object second, Object third, boolean flag, int changed, int type) {
        this.type = type;
        $buttons = text;
        $close = second;
        $send = third;
        $$dirty = flag;
        this.changed = changed;
    }

    /**
     * Takes the boolean between the second and third values, the same order in which cases 0 and 1
     * pass it on.
     */
    public PresentationComposableLambda(Object first, Object second, boolean flag, Object third, int changed, int type) {
        this.type = type;
        $buttons = first;
        $close = second;
        $$dirty = flag;
        $send = third;
        this.changed = changed;
    }
}

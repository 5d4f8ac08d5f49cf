/*
 * Carries the arguments of one of three composable calls, selected by whichever constructor built
 * it, and replays them when invoked with a Composer and an Integer flag word. Four fields are
 * shared across the variants and hold different types in each. invoke casts every field back to
 * the type its target expects. Unlike the other callbacks in this package, it stores no
 * defaultMask and forwards only changed.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeViewKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindComposables;

// Recompose callback shared by several composables; the constructor used sets the variant.
public final class ButtonsContentLambda implements Function2 {
    public final String text;
    /**
     * ButtonColors in variant 0, a String subtitle in variant 1, a NoticeService in variant 2.
     */
    public final Object extra;
    /**
     * A Painter in variants 0 and 1, the second Function0 action in variant 2.
     */
    public final Object painterOrAction;
    public final boolean firstFlag;
    /**
     * Function0 in variants 0 and 2, Function2 content in variant 1. The cast happens only in
     * invoke.
     */
    public final Function callback;
    public final boolean secondFlag;
    /**
     * A Modifier in variants 0 and 1, a SnackbarHostState in variant 2.
     */
    public final Object modifierOrHostState;
    public final int changed;
    public final int variant;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // 0 is the button with icon, 1 the large empty state, 2 the unbind content. Only the three
        // constructors set variant, so no other value occurs.
        switch (variant) {
            case 0:
                return ButtonWithIconKt.invokeButtonWithIcon(this.text, (Painter) this.painterOrAction, (Modifier) this.modifierOrHostState, (ButtonColors) this.extra, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, composer, composeFlags);
            case 1:
                // The empty state takes modifier first and text third, so the same fields are
                // passed in a different order than in case 0.
                return EmptyStateLargeViewKt.invokeEmptyStateLargeView((Modifier) this.modifierOrHostState, (Painter) this.painterOrAction, this.text, (String) this.extra, this.firstFlag, this.secondFlag, (Function2) this.callback, this.changed, composer, composeFlags);
            default:
                // Both boolean flags and both actions are interleaved here: firstFlag, text,
                // callback, secondFlag, then the action stored in painterOrAction.
                return UnbindComposables.invokeUnbindContent(this.firstFlag, this.text, (Function0) this.callback, this.secondFlag, (Function0) this.painterOrAction, (SnackbarHostState) this.modifierOrHostState, (NoticeService) this.extra, this.changed, composer, composeFlags);
        }
    }

    /**
     * Builds variant 1. The subtitle goes into extra, and the content lambda into callback.
     */
    public ButtonsContentLambda(Modifier modifier, Painter painter, String text, String subtitle, boolean firstFlag, boolean secondFlag, Function2 content, int changed) {
        this.variant = 1;
        this.modifierOrHostState = modifier;
        this.painterOrAction = painter;
        this.text = text;
        this.extra = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = content;
        this.changed = changed;
    }

    /**
     * Builds variant 2. The first action is kept in callback and the second in painterOrAction,
     * and invoke passes them back in that same order.
     */
    public ButtonsContentLambda(boolean firstFlag, String text, Function0 firstAction, boolean secondFlag, Function0 secondAction, SnackbarHostState snackbarHostState, NoticeService noticeService, int changed) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.text = text;
        this.callback = firstAction;
        this.secondFlag = secondFlag;
        this.painterOrAction = secondAction;
        this.modifierOrHostState = snackbarHostState;
        this.extra = noticeService;
        this.changed = changed;
    }

    /**
     * Builds variant 0, filling extra with ButtonColors and callback with the click handler.
     */
    public ButtonsContentLambda(String text, Painter painter, Modifier modifier, ButtonColors buttonColors, boolean firstFlag, boolean secondFlag, Function0 onClick, int changed) {
        this.variant = 0;
        this.text = text;
        this.painterOrAction = painter;
        this.modifierOrHostState = modifier;
        this.extra = buttonColors;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = onClick;
        this.changed = changed;
    }
}

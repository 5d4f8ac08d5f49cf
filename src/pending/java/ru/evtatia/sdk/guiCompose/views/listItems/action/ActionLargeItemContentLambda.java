/*
 * Holds every argument of one large-item composable call so that the call can be replayed later
 * through invoke(composer, int), which Function2 declares with Object parameters. The constructor
 * captures fifteen values once. invoke casts its first argument to Composer and its second to
 * Integer, then forwards the stored values plus those two to a static function chosen by variant
 * and returns that function's result. Variant 0 targets ActionLargeItemsKt and every other value
 * targets BonusLargeItemsKt, so one class serves both item families.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposes a large item with custom content; variant selects the action or bonus composable.
public final class ActionLargeItemContentLambda implements Function2 {
    /**
     * Only 0 is singled out; 1, 7 or -1 all take the bonus branch.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final Function2 content;
    public final Painter painter;
    public final boolean bold;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    /**
     * changed, changed1 and defaults are fixed at construction and passed on unchanged, next to
     * the int that invoke receives on each call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionLargeItemContentLambda(String title, String subtitle, Modifier modifier, TextType textType,
            Function2 content, Painter painter, boolean bold, boolean selected, boolean enabled, boolean visible,
            Function0 onClick, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.content = content;
        this.painter = painter;
        this.bold = bold;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The cast runs before the switch, so an argument that is not a Composer throws
        // ClassCastException whatever the variant is.
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Unboxing throws NullPointerException for a null second argument and
                    // ClassCastException for a value that is not an Integer.
                    int intValue = (Integer) changedArg;
                    // Argument order must match the target's parameter list position by position,
                    // because several neighbours share a type (four booleans, three ints) and a
                    // swap would still compile.
                    return ActionLargeItemsKt.actionLargeContentItem(title, subtitle, modifier, textType, content,
                            painter, bold, selected, enabled, visible, onClick, changed, changed1, defaults, composer,
                            intValue);
                }
            default:
                {
                    int intValue = (Integer) changedArg;
                    return BonusLargeItemsKt.bonusLargeContentItem(title, subtitle, modifier, textType, content,
                            painter, bold, selected, enabled, visible, onClick, changed, changed1, defaults, composer,
                            intValue);
                }
        }
    }
}

/*
 * Stores the fifteen arguments of a simple large value item, which has a text value and a painter
 * but no icon shape, so that it can be run again through invoke(composer, int). invoke casts the
 * Composer before branching. It then calls ActionLargeItemsKt.actionLargeSimpleValueItem for
 * variant 0, or BonusLargeItemsKt.bonusLargeSimpleValueItem for any other value, with the same
 * argument order, and returns the result.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposes a simple large value item; variant selects the action or bonus composable.
public final class ActionLargeItemSimpleLambda implements Function2 {
    /**
     * Only 0 is matched; 1, 2 or -5 all select the bonus simple value item.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String value;
    public final Painter painter;
    public final boolean bold;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    /**
     * Fixed ints from construction; they precede the Composer and the per-call int in the
     * forwarded list.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionLargeItemSimpleLambda(String title, String subtitle, Modifier modifier, TextType textType,
            String value, Painter painter, boolean bold, boolean selected, boolean enabled, boolean visible,
            Function0 onClick, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.value = value;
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
        // A wrong first argument throws here before either target is tried.
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Unboxing rejects a null or non-Integer second argument.
                    int intValue = (Integer) changedArg;
                    return ActionLargeItemsKt.actionLargeSimpleValueItem(title, subtitle, modifier, textType, value,
                            painter, bold, selected, enabled, visible, onClick, changed, changed1, defaults, composer,
                            intValue);
                }
            // Reached by every non-zero variant, so there is no invalid variant value.
            default:
                {
                    int intValue = (Integer) changedArg;
                    return BonusLargeItemsKt.bonusLargeSimpleValueItem(title, subtitle, modifier, textType, value,
                            painter, bold, selected, enabled, visible, onClick, changed, changed1, defaults, composer,
                            intValue);
                }
        }
    }
}

/*
 * Captures the arguments of a large item that shows a text value beside an optional painter and
 * icon shape, so that it can be run again through invoke(composer, int). Unlike the neighbouring
 * item lambdas, this one chooses among four targets: two in ActionLargeItemsKt and two in
 * BonusLargeItemsKt, each with a plain and an Alt form. invoke casts the Composer once, unboxes
 * the int inside the chosen branch and forwards the sixteen stored values in one fixed order.
 * Every target gets an identical argument list, so the variant alone decides which function runs.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposes a large value item; variant selects the action or bonus composable.
public final class ActionLargeItemLambda2 implements Function2 {
    /**
     * 0 gives actionLargeValueItem, 1 actionLargeValueItemAlt, 2 bonusLargeValueItem, and 3 or any
     * larger or negative value bonusLargeValueItemAlt.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * value is passed through untouched; a null or empty string reaches the target as it is.
     */
    public final String value;
    public final Painter painter;
    public final boolean isBold;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    /**
     * Constant bookkeeping ints from construction, passed on as they are after the per-call int.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionLargeItemLambda2(String title, String subtitle, Modifier modifier, TextType textType, String value,
            Painter painter, boolean isBold, boolean isSelected, boolean isEnabled, boolean isVisible,
            IconShapeType iconShapeType, Function0 onClick, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.value = value;
        this.painter = painter;
        this.isBold = isBold;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.iconShapeType = iconShapeType;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Worked trace: with variant 2 the switch skips cases 0 and 1 and calls
        // bonusLargeValueItem; with variant 9 no case matches, so the default calls
        // bonusLargeValueItemAlt.
        switch (variant) {
            case 0:
                {
                    // Unboxing fails with NullPointerException if the second argument is null.
                    int intValue = (Integer) changedArg;
                    return ActionLargeItemsKt.actionLargeValueItem(title, subtitle, modifier, textType, value, painter,
                            isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick, changed, changed1,
                            defaults, composer, intValue);
                }
            case 1:
                {
                    int intValue = (Integer) changedArg;
                    // Same argument list as case 0, so moving a caller from variant 0 to 1 changes
                    // only the function that draws the item.
                    return ActionLargeItemsKt.actionLargeValueItemAlt(title, subtitle, modifier, textType, value,
                            painter, isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick, changed,
                            changed1, defaults, composer, intValue);
                }
            case 2:
                {
                    int intValue = (Integer) changedArg;
                    return BonusLargeItemsKt.bonusLargeValueItem(title, subtitle, modifier, textType, value, painter,
                            isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick, changed, changed1,
                            defaults, composer, intValue);
                }
            // Catches every value not matched above, so a variant set outside 0 to 2 still draws
            // the bonus Alt item rather than failing.
            default:
                {
                    int intValue = (Integer) changedArg;
                    return BonusLargeItemsKt.bonusLargeValueItemAlt(title, subtitle, modifier, textType, value,
                            painter, isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick, changed,
                            changed1, defaults, composer, intValue);
                }
        }
    }
}

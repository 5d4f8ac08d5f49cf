/*
 * Captures the seventeen arguments of a large item with a leading painter, a tint, a trailing
 * painter and an icon shape, so that the item can be run again through invoke(composer, int).
 * invoke casts the Composer and Integer arguments and passes them with every stored value to
 * ActionLargeItemsKt.actionLargeIconItem when variant is 0, or to
 * BonusLargeItemsKt.bonusLargeIconItem otherwise. It returns whatever that call returns. Both
 * targets receive the same argument list in the same order, so the variant changes only which
 * family draws the item.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposes a large item with leading and trailing icons; variant selects the action or bonus composable.
public final class ActionLargeItemIconLambda implements Function2 {
    /**
     * For example 0 selects actionLargeIconItem, and 1 or any other value selects
     * bonusLargeIconItem.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter leadingPainter;
    /**
     * tint and both painters are forwarded as they are; nothing here checks them for null or reads
     * them.
     */
    public final Color tint;
    public final Painter trailingPainter;
    public final boolean isBold;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    /**
     * These three ints come from the creating call and stay constant for the life of the object,
     * while the int passed to invoke can differ on every call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionLargeItemIconLambda(String title, String subtitle, Modifier modifier, TextType textType,
            Painter leadingPainter, Color tint, Painter trailingPainter, boolean isBold, boolean isSelected,
            boolean isEnabled, boolean isVisible, IconShapeType iconShapeType, Function0 onClick, int changed,
            int changed1, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.leadingPainter = leadingPainter;
        this.tint = tint;
        this.trailingPainter = trailingPainter;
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
        // The Composer cast comes before the switch, so a wrong first argument fails in both
        // branches alike.
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // A null or non-Integer second argument fails here, before the action
                    // composable is reached.
                    int intValue = (Integer) changedArg;
                    return ActionLargeItemsKt.actionLargeIconItem(title, subtitle, modifier, textType, leadingPainter,
                            tint, trailingPainter, isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick,
                            changed, changed1, defaults, composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) changedArg;
                    // Any variant other than 0 ends up here, including negative values.
                    return BonusLargeItemsKt.bonusLargeIconItem(title, subtitle, modifier, textType, leadingPainter,
                            tint, trailingPainter, isBold, isSelected, isEnabled, isVisible, iconShapeType, onClick,
                            changed, changed1, defaults, composer, intValue);
                }
        }
    }
}

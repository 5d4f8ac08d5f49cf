/*
 * Stores the arguments of a list item with start and end painters and replays them into one of six
 * restart methods chosen by kind. Kinds 0, 1 and 2 go to the first, second and third action item
 * restarts in ActionItemsKt. Kinds 3 and 4 go to the first and second bonus item restarts in
 * BonusItemsKt, and every other value goes to the third bonus restart. All six targets take the
 * same fourteen captured values followed by the Composer and the int, so the holder works only
 * while those signatures stay aligned.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionItemLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter startIcon;
    public final Painter endIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Second changed-flag word, passed directly after changedFlags and before defaultFlags,
     * matching the restart methods' parameter order.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    public ActionItemLambda(String title, Modifier modifier, TextType textType, Painter startIcon, Painter endIcon, boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, boolean fourthFlag, IconShapeType iconShapeType, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.iconShapeType = iconShapeType;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Converted once for all six branches; an obj that is not a Composer throws
        // ClassCastException before kind is looked at.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionItemFirst(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionItemSecond(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 2: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionItemThird(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // From kind 3 on, the same fields restart bonus items instead of action items.
            case 3: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusItemFirst(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 4: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusItemSecond(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // Handles kind 5 and any unmatched value, for instance 9 or -2; all of them restart
            // the third bonus item.
            default: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusItemThird(title, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
        }
    }
}

/*
 * Captures a large list item call and replays it through invoke. The call has a title and a
 * description string, start and end painters, four booleans, an icon shape type, a click callback
 * and three flag words. Kinds 0 to 2 map to the three action large item restarts in
 * ActionLargeItemsKt, and kinds 3 and 4 map to the first two bonus large item restarts in
 * BonusLargeItemsKt. Every other value maps to the third bonus restart. All six calls share one
 * argument list, with description right after title, so the two groups of restart methods must
 * keep identical signatures.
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

public final class ActionLargeItemLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final String title;
    /**
     * Passed second in every call. Since title and description are both String, swapping them
     * would still compile and would show each text in the other's place.
     */
    public final String description;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter startIcon;
    public final Painter endIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    /**
     * Passed on unchanged; this class never runs it.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * defaultFlags is the last captured value and comes just before the Composer in each call.
     */
    public final int defaultFlags;

    public ActionLargeItemLambda(String title, String description, Modifier modifier, TextType textType, Painter startIcon, Painter endIcon, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, IconShapeType iconShapeType, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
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
        // All branches share the Composer cast. obj2 is unboxed inside each branch, so a null obj2
        // throws NullPointerException only after a branch is chosen.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeItemFirst(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeItemSecond(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 2: {
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeItemThird(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // Kind 3 is the first value that switches from action to bonus large items.
            case 3: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeItemFirst(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 4: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeItemSecond(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // Catches kind 5 and any unmatched value, for example 6 or -1; all of them restart the
            // third bonus large item.
            default: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeItemThird(title, description, modifier, textType, startIcon, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
        }
    }
}

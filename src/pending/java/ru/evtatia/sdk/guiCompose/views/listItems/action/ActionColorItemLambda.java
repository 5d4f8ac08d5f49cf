/*
 * Captures a tinted list item call so that it can be run again through invoke. The fields hold the
 * title, modifier, text type, start and end painters, a Color tint, four booleans, an icon shape
 * type, a click callback and three int flag words. All of them pass unchanged to the action tinted
 * item restart for kind 0, or to the bonus tinted item restart for any other kind. Two
 * changed-flag words are carried, and their order must follow the restart signatures.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionColorItemLambda implements Function2 {
    // 0 restarts the action item, any other value the bonus item
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter startIcon;
    /**
     * Held as the Color reference type rather than a raw long, so the field can hold null. The
     * restart methods receive it in that same form.
     */
    public final Color tint;
    public final Painter endIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Second changed-flag word, passed right after changedFlags; swapping the two would hand each
     * restart method the other's bits.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    public ActionColorItemLambda(String title, Modifier modifier, TextType textType, Painter startIcon, Color tint, Painter endIcon, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, IconShapeType iconShapeType, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.startIcon = startIcon;
        this.tint = tint;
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
        // obj must be a Composer; the cast runs before the switch and serves both branches.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionTintedItem(title, modifier, textType, startIcon, tint, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // Covers every kind except 0, for example 1 or -1.
            default: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusTintedItem(title, modifier, textType, startIcon, tint, endIcon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
        }
    }
}

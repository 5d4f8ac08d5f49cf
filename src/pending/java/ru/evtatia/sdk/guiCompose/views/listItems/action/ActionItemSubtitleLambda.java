/*
 * Holds a list item call with a title, a subtitle, one painter icon and an icon shape type, and
 * replays it through invoke into one of four restart methods. Kinds 0 and 1 reach the first and
 * second action subtitle restarts. Kind 2 reaches the first bonus subtitle restart, and any other
 * value reaches the second bonus subtitle restart. Every branch passes the same fourteen captured
 * values, then the Composer and the unboxed int, and returns the result unchanged.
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

public final class ActionItemSubtitleLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Second text value, passed immediately after textType, in the slot where ActionItemLambda
     * passes its start painter.
     */
    public final String subtitle;
    public final Painter icon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    /**
     * Shape type for the single icon, passed on as is.
     */
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * The three int flag words keep the order changedFlags, changedFlags1, defaultFlags in every
     * call below.
     */
    public final int defaultFlags;

    public ActionItemSubtitleLambda(String title, Modifier modifier, TextType textType, String subtitle, Painter icon, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, IconShapeType iconShapeType, Function0 onClick, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.icon = icon;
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
        // Cast once before the switch; obj2 is unboxed in each branch, so a null obj2 throws
        // NullPointerException there.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionSubtitleItemFirst(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionSubtitleItemSecond(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            case 2: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusSubtitleItemFirst(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
            // Reached for kind 3 and for any other unlisted value, such as 10.
            default: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusSubtitleItemSecond(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, iconShapeType, onClick, changedFlags, changedFlags1, defaultFlags, composer, intValue);
            }
        }
    }
}

/*
 * Replays a list item call that carries a title, a subtitle string, a painter, four booleans, a
 * click callback and two flag words. invoke turns its arguments into a Composer and an int, then
 * passes everything to the action description restart when kind is 0 and to the bonus description
 * restart otherwise. Both targets take the same argument list, so a change to one signature needs
 * the same change here and in the other branch.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionBonusSubtitleLambda implements Function2 {
    // 0 restarts the action item, any other value the bonus item
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Second string, placed right after textType in both calls; it is passed to whichever restart
     * runs.
     */
    public final String subtitle;
    public final Painter icon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    /**
     * Click callback, passed on as is; invoke never runs it.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionBonusSubtitleLambda(String title, Modifier modifier, TextType textType, String subtitle, Painter icon, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, Function0 onClick, int changedFlags, int defaultFlags, int kind) {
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
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens once before branching; a null or non-Integer obj2 fails only
        // inside the chosen branch, at the unboxing.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionDescriptionItem(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, onClick, changedFlags, defaultFlags, composer, intValue);
            }
            // Reached for every kind except 0.
            default: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusDescriptionItem(title, modifier, textType, subtitle, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, onClick, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}

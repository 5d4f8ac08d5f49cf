/*
 * Holds the arguments of a list item whose content slot is a two-argument function, and replays
 * them through invoke with a Composer and a boxed int. The same twelve captured values go either
 * to the action item restart in ActionItemsKt or to the bonus item restart in BonusItemsKt.
 * Because of this, the two item types must keep matching parameter lists. The Composer cast is
 * done once before the switch, and the int is unboxed inside each branch.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionBonusItemLambda implements Function2 {
    // 0 restarts the action item, any other value the bonus item
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * A Function2 that is stored and passed on as is; this class never calls it.
     */
    public final Function2 action;
    public final Painter icon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionBonusItemLambda(String title, Modifier modifier, TextType textType, Function2 action, Painter icon, boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, boolean fourthFlag, Function0 onClick, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.action = action;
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
        // Cast before the switch, so an argument that is not a Composer throws ClassCastException
        // whatever kind is set.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionItemsKt.restartActionContentItem(title, modifier, textType, action, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, onClick, changedFlags, defaultFlags, composer, intValue);
            }
            // Any kind other than 0, such as 1 or 5, restarts the bonus item.
            default: {
                int intValue = (Integer) obj2;
                return BonusItemsKt.restartBonusContentItem(title, modifier, textType, action, icon, firstFlag, secondFlag, thirdFlag, fourthFlag, onClick, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}

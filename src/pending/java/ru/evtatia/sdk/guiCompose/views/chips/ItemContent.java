/*
 * Replays one of four composable calls (plain chip, chip with text style, list item content slot
 * or tip value view) from stored arguments when invoked with a Composer and a boxed int. Unlike
 * the sibling classes, kind comes from the caller, and primary, secondary and extra are typed
 * Object. Their runtime types are therefore fixed only by the kind the caller pairs them with.
 * invoke switches on kind, casts the three slots back and forwards them with both flags, the
 * action and the two ints.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

/**
 * Immutable once built. Nothing here checks that kind matches the stored object types, so keeping
 * them consistent is the caller's duty.
 */
public final class ItemContent implements Function2 {
    // Selects which composable is restarted
    public final int kind;
    /**
     * Kind 2 needs a BoxScope here; kinds 0, 1 and 3 need a String.
     */
    public final Object primary;
    /**
     * Holds a Modifier for kinds 0, 1 and 3 and a ContentElement for kind 2.
     */
    public final Object secondary;
    /**
     * Holds a ChipViewStyle, TextStyle, RightElement or String for kinds 0 to 3 in turn.
     */
    public final Object extra;
    public final boolean flag;
    public final boolean secondFlag;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * General form that accepts any objects, so a mismatch with kind surfaces only as a
     * ClassCastException in invoke.
     */
    public ItemContent(Object primary, Object secondary, Object extra, boolean flag,
            boolean secondFlag, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Typed form for a String and a Modifier in the first two slots, which suits kinds 0, 1 and 3.
     * It still accepts any kind, and extra stays untyped.
     */
    public ItemContent(String primary, Modifier secondary, boolean flag, boolean secondFlag,
            Object extra, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChipsKt.restartChipView((String) this.primary, (Modifier) this.secondary, this.flag,
                        this.secondFlag, (ChipViewStyle) this.extra, this.action,
                        this.changed, this.defaults, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return ChipsKt.restartChipWithTextStyle((String) this.primary, (Modifier) this.secondary, this.flag,
                        this.secondFlag, (TextStyle) this.extra, this.action,
                        this.changed, this.defaults, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return ListItemsConstructorKt.invokeContent((BoxScope) this.primary,
                        (ContentElement) this.secondary,
                        (RightElement) this.extra, this.flag,
                        this.secondFlag, this.action, this.changed, this.defaults,
                        (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 to 2 ends here and expects a String in both primary and extra.
            default:
                return TipsKt.replayTipValueView((String) this.primary, (Modifier) this.secondary,
                        (String) this.extra, this.flag, this.secondFlag,
                        this.action, this.changed, this.defaults, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}

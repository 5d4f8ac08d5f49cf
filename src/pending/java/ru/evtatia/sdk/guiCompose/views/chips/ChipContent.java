/*
 * Captures the arguments for one of four composable calls (large icon chip, chip with actions,
 * vertical data item or tag button) and replays them when invoked with a Composer and a boxed int.
 * Each constructor fixes kind and stores a different type in extra. invoke switches on kind, casts
 * extra back and forwards the stored fields plus the two call arguments to the matching static
 * function. The constructors are told apart by parameter types, not by kind order: the
 * String-String one sets kind 2 and the TagButtonType one sets kind 3.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemVerticalDataViewKt;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonKt;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

/**
 * Instances are immutable. kind and the runtime type of extra are always set together in one
 * constructor, which keeps the casts in invoke valid.
 */
public final class ChipContent implements Function2 {
    // Selects which composable is restarted
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    // Style, second action, second text or tag type, depending on kind
    public final Object extra;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * kind 0: extra holds a ChipIconLargeViewStyle.
     */
    public ChipContent(Modifier modifier, String text, boolean flag,
            ChipIconLargeViewStyle extra, Function0 action, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * kind 1 stores two actions, action and extra, both Function0, which the chip-with-actions
     * call receives in that order.
     */
    public ChipContent(String text, Modifier modifier, boolean flag, Function0 action,
            Function0 extra, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Declared before the kind 2 constructor but sets kind 3, which invoke handles in its default
     * branch.
     */
    public ChipContent(String text, Modifier modifier, boolean flag, TagButtonType extra,
            Function0 action, int changed, int defaults) {
        this.kind = 3;
        this.text = text;
        this.modifier = modifier;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ChipContent(String text, String extra, Modifier modifier, boolean flag,
            Function0 action, int changed, int defaults) {
        this.kind = 2;
        this.text = text;
        this.extra = extra;
        this.modifier = modifier;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChipLargeViewsKt.restartChipIconLargeView(this.modifier, this.text, this.flag,
                        (ChipIconLargeViewStyle) this.extra, this.action, this.changed, this.defaults,
                        (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChipsKt.restartChipWithActions(this.text, this.modifier, this.flag, this.action,
                        (Function0) this.extra, this.changed, this.defaults, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return ItemVerticalDataViewKt.restartItemVerticalDataView(this.text, (String) this.extra,
                        this.modifier, this.flag, this.action, this.changed, this.defaults,
                        (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 3, the only remaining value a constructor sets, so extra is a
            // TagButtonType.
            default:
                return TagButtonKt.restartTagButton(this.text, this.modifier, this.flag,
                        (TagButtonType) this.extra, this.action, this.changed, this.defaults,
                        (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

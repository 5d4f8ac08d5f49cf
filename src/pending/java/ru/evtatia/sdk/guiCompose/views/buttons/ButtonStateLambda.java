/*
 * Keeps the arguments of one button or list item call and, when invoked with a Composer and an
 * Integer flag word, forwards them to one of six recompose functions. Five targets live in
 * ButtonsKt and take a Function0 callback. The last, in ItemListViewKt, takes a Function2. All
 * targets receive the same text, modifier, two flags and masks in the same positions.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

// Recompose callback shared by several button composables; variant selects the target.
public final class ButtonStateLambda implements Function2 {
    /**
     * Typed as the general kotlin Function so one slot serves both callback shapes. The cast
     * happens only inside invoke. A callback of the wrong shape for the chosen variant therefore
     * fails with ClassCastException at invoke, not when the object is built.
     */
    public final Function callback;
    public final boolean firstFlag;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;
    public final boolean secondFlag;
    public final String text;
    public final int variant;

    /**
     * No check ties the callback's shape to variant. The caller must pass a Function0 for variants
     * 0 to 4 and a Function2 for any other value.
     */
    public ButtonStateLambda(String text, Modifier modifier, boolean firstFlag, boolean secondFlag, Function callback, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // 0 outline, 1 secondary, 2 primary, 3 primary inverse, 4 tertiary. Any other value, such
        // as 5 or 9, goes to the item list view.
        switch (variant) {
            case 0:
                return ButtonsKt.invokeOutlineButtonView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 1:
                return ButtonsKt.invokeSecondaryButtonView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 2:
                return ButtonsKt.invokePrimaryButtonView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 3:
                return ButtonsKt.invokePrimaryButtonInverseView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 4:
                return ButtonsKt.invokeTertiaryButtonView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            default:
                // Only this branch casts the callback to Function2. Every branch above casts it to
                // Function0.
                return ItemListViewKt.invokeItemListView(this.text, this.modifier, this.firstFlag, this.secondFlag, (Function2) this.callback, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}

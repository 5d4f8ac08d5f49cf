/*
 * Captures the arguments of one list-item text so that it can be drawn again through
 * invoke(composer, int). Variant 0 calls ListItemsCommonKt.itemTitle and any other value calls
 * itemText. Both receive the same eight stored values in the same order, followed by the Composer
 * and the unboxed int, and the call's result is returned as invoke's result.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

// Recomposes one of the common list item texts; variant selects which.
public final class ListItemCommonLambda implements Function2 {
    /**
     * For example 0 draws itemTitle, while 1 or 4 draws itemText.
     */
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final TextType textType;
    public final Color textColor;
    public final boolean bold;
    public final boolean selected;
    /**
     * changed and defaults are fixed when the object is built and are passed through unchanged,
     * separate from the int that invoke receives.
     */
    public final int changed;
    public final int defaults;

    public ListItemCommonLambda(String text, Modifier modifier, TextType textType, Color textColor, boolean bold,
            boolean selected, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.textType = textType;
        this.textColor = textColor;
        this.bold = bold;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Each branch casts its own arguments; the casts are identical, so a wrong
                    // argument type fails the same way for either variant.
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsCommonKt.itemTitle(text, modifier, textType, textColor, bold, selected, changed,
                            defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsCommonKt.itemText(text, modifier, textType, textColor, bold, selected, changed,
                            defaults, composer, intValue);
                }
        }
    }
}

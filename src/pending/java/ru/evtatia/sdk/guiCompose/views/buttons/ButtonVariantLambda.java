/*
 * Holds the arguments of one flat button or chip call. On each invocation with a Composer and an
 * Integer flag word, it passes them to one of five recompose functions. Four are in ButtonsKt and
 * the fifth is the chip view in the chips package. All five share the parameter order text,
 * modifier, enabled, onClick, changed, defaultMask, composer, flags, so one set of fields covers
 * every target.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.chips.ChipsKt;

// Recompose callback shared by several button composables; variant selects the target.
public final class ButtonVariantLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaultMask;
    /**
     * 0 flat alert, 1 flat inverse, 2 flat secondary, 3 flat button. Any other value reaches the
     * chip view.
     */
    public final int variant;

    public ButtonVariantLambda(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Throws ClassCastException if the flag argument is not an Integer, and
        // NullPointerException if it is null.
        int composeFlags = ((Integer) flagsObject).intValue();
        switch (variant) {
            case 0:
                return ButtonsKt.invokeFlatAlertButtonView(this.text, this.modifier, this.enabled, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
            case 1:
                return ButtonsKt.invokeFlatButtonInverseView(this.text, this.modifier, this.enabled, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
            case 2:
                return ButtonsKt.invokeFlatSecondaryButtonView(this.text, this.modifier, this.enabled, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
            case 3:
                return ButtonsKt.invokeFlatButtonView(this.text, this.modifier, this.enabled, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
            default:
                // The default branch also catches out-of-range variants such as 4, 10 or -1. An
                // unexpected value therefore renders a chip instead of failing.
                return ChipsKt.invokeChipView(this.text, this.modifier, this.enabled, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}

/*
 * Stores the arguments of one bubble text call and, on each invocation with a Composer and an
 * Integer flag word, replays them into one of three BubblesKt text recompose functions. The stored
 * values are fixed at construction, so repeated calls pass identical arguments. The result of the
 * chosen function is returned as is.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several bubble text composables; variant selects the target.
public final class BubblesLabelLambda implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;
    public final int variant;

    /**
     * Unlike the field order, the masks and variant come first here, followed by modifier, text,
     * callback and enabled. A caller that swaps changed, defaultMask and variant still compiles
     * but routes to the wrong target.
     */
    public BubblesLabelLambda(int changed, int defaultMask, int variant, Modifier modifier, String text, Function1 callback, boolean enabled) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // 0 goes to the outcome text and 1 to the default text. Every other value, for example 5,
        // falls through to the income text.
        switch (variant) {
            case 0:
                return BubblesKt.recomposeOutcomeText(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 1:
                return BubblesKt.recomposeDefaultText(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
            default:
                return BubblesKt.recomposeIncomeText(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}

/*
 * Holds the arguments of one bubble view call. When invoked with a Composer and an Integer flag
 * word, it forwards them to one of three BubblesKt recompose functions. All fields are final and
 * set once, so every invocation replays the same text, modifier, enabled flag, callback and masks.
 * Only the composer and flags differ from call to call, and the target's return value is handed
 * back unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several bubble composables; variant selects the target.
public final class BubblesContentLambda implements Function2 {
    public final AnnotatedString text;
    public final Function1 callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;
    /**
     * 0 selects the outcome view and 1 the default view. Any other value, such as 2 or -1, selects
     * the income view.
     */
    public final int variant;

    public BubblesContentLambda(AnnotatedString text, Modifier modifier, boolean enabled, Function1 callback, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // The second argument must be a boxed Integer. Any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        int composeFlags = ((Integer) flagsObject).intValue();
        switch (variant) {
            case 0:
                // The three targets share one parameter order: text, modifier, enabled, callback,
                // changed, defaultMask, composer, flags. Only the called function changes between
                // cases.
                return BubblesKt.recomposeOutcomeView(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
            case 1:
                return BubblesKt.recomposeDefaultView(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
            default:
                return BubblesKt.recomposeIncomeView(this.text, this.modifier, this.enabled, this.callback, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}

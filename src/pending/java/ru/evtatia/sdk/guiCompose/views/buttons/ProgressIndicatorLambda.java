/*
 * Holds a color and a changed mask and, when invoked with a Composer and an Integer flag word,
 * passes them to one of three button progress functions, returning that function's result. No
 * modifier, text or callback is involved.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recompose callback shared by the buttons' progress indicators; variant selects the target.
public final class ProgressIndicatorLambda implements Function2 {
    public final long color;
    public final int changed;
    /**
     * 0 targets the ButtonWithIcon progress, 1 the OutlinedProgressButton progress, and any other
     * value the ProgressButton progress.
     */
    public final int variant;

    public ProgressIndicatorLambda(long color, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // A non-Integer flag argument throws ClassCastException, and null throws
        // NullPointerException.
        int composeFlags = ((Integer) flagsObject).intValue();
        switch (variant) {
            case 0:
                return ButtonWithIconKt.invokeButtonProgress(this.color, this.changed, composer, composeFlags);
            case 1:
                return OutlinedProgressButtonKt.invokeButtonProgress(this.color, this.changed, composer, composeFlags);
            default:
                return ProgressButtonKt.invokeButtonProgress(this.color, this.changed, composer, composeFlags);
        }
    }
}

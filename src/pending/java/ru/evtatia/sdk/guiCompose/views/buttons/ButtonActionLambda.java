/*
 * Captures an enabled flag and a click handler. When invoked with no arguments, it passes both to
 * one of three button click functions picked by variant and returns their result.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import kotlin.jvm.functions.Function0;

// Click callback shared by several buttons; variant selects the target.
public final class ButtonActionLambda implements Function0 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int variant;

    public ButtonActionLambda(boolean enabled, int variant, Function0 onClick) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // 0 routes to the ButtonWithIcon handler and 1 to the OutlinedProgressButton handler. Any
        // other value routes to the ProgressButton handler.
        switch (variant) {
            case 0:
                return ButtonWithIconKt$ButtonWithIcon$1.invokeOnClick(this.enabled, this.onClick);
            case 1:
                return OutlinedProgressButtonKt$OutlinedProgressButton$1.invokeOnClick(this.enabled, this.onClick);
            default:
                return ProgressButtonKt$ProgressButton$1.invokeOnClick(this.enabled, this.onClick);
        }
    }
}

/*
 * Replays one of two tooltip composables in TooltipsKt from a captured text, dismiss callback,
 * anchor Rect, direction, modifier and two ints, then appends the Composer and Integer passed to
 * invoke. Both targets take identical parameters, so classId alone chooses between them: 0 gives
 * the onboarding tooltip and any other value the default one.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    public final int changed;
    public final int changedFlags;

    public final Modifier modifier;

    public final Rect anchor;
    public final String text;
    public final Function0 onDismiss;
    public final TooltipDirection direction;
    // Selects which composable is restarted
    public final int classId;

    /**
     * classId comes last in the constructor but is what invoke switches on. The two ints before it
     * are forwarded as the last captured arguments, in the order given.
     */
    public TooltipLambda(String str, Function0 function0, Rect rect, TooltipDirection tooltipDirection, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.onDismiss = function0;
        this.anchor = rect;
        this.direction = tooltipDirection;
        this.modifier = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TooltipsKt.invokeTooltipOnboardingView(this.text, this.onDismiss, this.anchor, this.direction, this.modifier, this.changed, this.changedFlags, composer, intValue);
            default:
                return TooltipsKt.invokeTooltipDefaultView(this.text, this.onDismiss, this.anchor, this.direction, this.modifier, this.changed, this.changedFlags, composer, intValue);
        }
    }
}

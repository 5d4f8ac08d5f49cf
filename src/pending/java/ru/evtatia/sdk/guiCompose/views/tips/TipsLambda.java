/*
 * Replays one of two value-style tip composables in TipsKt from captured text, modifier, subtitle
 * string, two flags, shape, callback and two ints, followed by the Composer and Integer given to
 * invoke. Both targets take the same parameters in the same order, so instances differ only by
 * classId.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

public final class TipsLambda implements Function2 {
    public final int changed;

    public final boolean dismissable;

    public final Function0 onClick;

    public final int changedFlags;

    public final boolean visible;
    public final Modifier modifier;
    public final String subtitle;
    public final IconShapeType shape;
    public final String text;
    // Selects which composable is restarted
    public final int classId;

    /**
     * The subtitle String sits third, between modifier and the visible flag, the same slot the
     * Painter occupies in TipsIconLambda. classId 0 selects the plain value tip; any other value,
     * such as 1, selects the primary variant.
     */
    public TipsLambda(String str, Modifier modifier, String str2, boolean z, boolean z2, IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.visible = z;
        this.dismissable = z2;
        this.shape = iconShapeType;
        this.onClick = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TipsKt.replayTipValueView(this.text, this.modifier, this.subtitle, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            default:
                return TipsKt.replayTipValuePrimaryView(this.text, this.modifier, this.subtitle, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
        }
    }
}

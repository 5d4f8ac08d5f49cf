/*
 * Replays one of seven tip composables in TipsKt that share a single parameter list: text,
 * modifier, Painter icon, two flags, shape, a Function0 callback and two ints. Every branch
 * forwards the same captured fields in the same order, so instances differ only by classId. invoke
 * adds the Composer and Integer it receives as the last two arguments.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

public final class TipsIconLambda implements Function2 {
    /**
     * Forwarded unchanged as the first of the two ints placed before the Composer in every branch.
     */
    public final int changed;

    public final boolean dismissable;

    public final Function0 onClick;

    public final int changedFlags;

    public final boolean visible;

    public final Modifier modifier;
    public final String text;

    public final Painter icon;
    public final IconShapeType shape;
    // Selects which composable is restarted
    public final int classId;

    /**
     * classId comes from the caller and is not checked. Values 0 to 5 map to explicit cases, and
     * any other number, for example 6 or 42, falls through to the marketing tip.
     */
    public TipsIconLambda(String str, Modifier modifier, Painter painter, boolean z, boolean z2, IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.icon = painter;
        this.visible = z;
        this.dismissable = z2;
        this.shape = iconShapeType;
        this.onClick = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument raises ClassCastException
        // here, before any composable runs. A null second argument fails on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TipsKt.replayTipVectorAlertFadeView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            case 1:
                return TipsKt.replayTipVectorView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            case 2:
                return TipsKt.replayTipVectorFadeInverseView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            case 3:
                return TipsKt.replayTipImageView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            case 4:
                return TipsKt.replayTipVectorPrimaryView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            case 5:
                return TipsKt.replayTipVectorFadeView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
            default:
                return TipsKt.replayTipMarketingView(this.text, this.modifier, this.icon, this.visible, this.dismissable, this.shape, this.onClick, this.changed, this.changedFlags, composer, intValue);
        }
    }
}

/*
 * Replays either the default or the large top bar title composable in TopBarKt from captured text,
 * modifier, icon, subtitle, click callback, a Function3 slot, two longs, an enabled flag and two
 * ints. invoke casts its arguments to a Composer and an Integer and appends them. classId 0
 * selects the default title and any other value, for example 1, the large one.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarTitleLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Function3 content;

    public final long color;
    public final Function0 onClick;

    public final Modifier modifier;
    public final String subtitle;
    public final Painter icon;

    public final long contentColor;
    public final String text;

    public final boolean enabled;
    // Selects which composable is restarted
    public final int classId;

    /**
     * The two long arguments go to color and contentColor in that order and are forwarded in the
     * same positions, seventh and eighth, to both targets. classId is taken from the last
     * parameter without a range check.
     */
    public TopBarTitleLambda(String str, Modifier modifier, Painter painter, String str2, Function0 function0, Function3 function3, long j, long j2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.icon = painter;
        this.subtitle = str2;
        this.onClick = function0;
        this.content = function3;
        this.color = j;
        this.contentColor = j2;
        this.enabled = z;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TopBarKt.replayTopBarTitleDefault(this.text, this.modifier, this.icon, this.subtitle, this.onClick, this.content, this.color, this.contentColor, this.enabled, this.changed, this.changedFlags, composer, intValue);
            default:
                return TopBarKt.replayTopBarTitleLarge(this.text, this.modifier, this.icon, this.subtitle, this.onClick, this.content, this.color, this.contentColor, this.enabled, this.changed, this.changedFlags, composer, intValue);
        }
    }
}

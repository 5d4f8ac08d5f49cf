/*
 * Replays either the default or the large top bar composable in TopBarKt from captured modifier,
 * icon, title, back callback, two Function3 slots, two long values, an elevation flag and two
 * ints. invoke appends the Composer and Integer it receives. classId 0 picks the default bar and
 * any other value the large one. Both targets receive the fields in identical order, so switching
 * variants needs only a different classId.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Function3 navigationIcon;

    public final long backgroundColor;
    public final Function0 onBack;

    public final Modifier modifier;
    public final Function3 actions;
    public final Painter icon;
    public final long contentColor;
    public final String title;

    public final boolean elevated;
    // Selects which composable is restarted
    public final int classId;

    /**
     * The two Function3 arguments are stored in order as navigationIcon, then actions. Swapping
     * them at the call site would still compile but would hand each slot the other's content.
     */
    public TopBarLambda(Modifier modifier, Painter painter, String str, Function0 function0, Function3 function3, Function3 function32, long j, long j2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.icon = painter;
        this.title = str;
        this.onBack = function0;
        this.navigationIcon = function3;
        this.actions = function32;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevated = z;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TopBarKt.replayTopBarDefault(this.modifier, this.icon, this.title, this.onBack, this.navigationIcon, this.actions, this.backgroundColor, this.contentColor, this.elevated, this.changed, this.changedFlags, composer, intValue);
            default:
                return TopBarKt.replayTopBarLarge(this.modifier, this.icon, this.title, this.onBack, this.navigationIcon, this.actions, this.backgroundColor, this.contentColor, this.elevated, this.changed, this.changedFlags, composer, intValue);
        }
    }
}

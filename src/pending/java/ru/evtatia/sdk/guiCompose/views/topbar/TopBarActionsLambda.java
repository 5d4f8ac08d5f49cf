/*
 * Captures the arguments of either a top bar with a subtitle or a top bar with an actions slot,
 * and replays the chosen one via invoke with the given Composer and Integer. The two constructors
 * differ in parameter order, and each fixes classId. The shared subtitle field is typed Object so
 * it can carry either a String or a second Function3, and invoke casts it back according to
 * classId. Unlike the other top bar replays, only one captured int is forwarded.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarActionsLambda implements Function2 {
    public final boolean elevated;

    public final Function0 onClick;

    // Holds a String subtitle (classId 0) or a Function3 slot (classId 1)
    public final Object subtitle;

    public final Modifier modifier;
    public final Function3 actions;
    public final Painter icon;
    public final long contentColor;
    public final String title;

    public final boolean visible;
    public final int changed;
    public final long backgroundColor;
    // Selects which composable is restarted
    public final int classId;

    /**
     * Fixes classId to 1 with modifier first and title third. The second Function3 lands in
     * subtitle and returns as the sixth argument of replayTopBarActions.
     */
    public TopBarActionsLambda(Modifier modifier, Painter painter, String str, Function0 function0, Function3 function3, Function3 function32, long j, long j2, boolean z, boolean z2, int i) {
        this.classId = 1;
        this.modifier = modifier;
        this.icon = painter;
        this.title = str;
        this.onClick = function0;
        this.actions = function3;
        this.subtitle = function32;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.visible = z;
        this.elevated = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TopBarKt.replayTopBarSubtitle(this.title, this.modifier, this.icon, (String) this.subtitle, this.onClick, this.actions, this.backgroundColor, this.contentColor, this.visible, this.elevated, this.changed, composer, intValue);
            default:
                return TopBarKt.replayTopBarActions(this.modifier, this.icon, this.title, this.onClick, this.actions, (Function3) this.subtitle, this.backgroundColor, this.contentColor, this.visible, this.elevated, this.changed, composer, intValue);
        }
    }

    /**
     * Fixes classId to 0 with title first. subtitle holds a String that invoke casts back and
     * passes fourth, after the Painter, to replayTopBarSubtitle.
     */
    public TopBarActionsLambda(String str, Modifier modifier, Painter painter, String str2, Function0 function0, Function3 function3, long j, long j2, boolean z, boolean z2, int i) {
        this.classId = 0;
        this.title = str;
        this.modifier = modifier;
        this.icon = painter;
        this.subtitle = str2;
        this.onClick = function0;
        this.actions = function3;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.visible = z;
        this.elevated = z2;
        this.changed = i;
    }
}

/*
 * Holds the arguments for one of three composables and replays it when invoke receives a Composer
 * and an Integer. The tabs and selected fields are typed Object because their meaning depends on
 * classId. For 0 and 1 both are cast to List and passed to TabBarKt; any other classId casts them
 * to Painter and Modifier for IconViewsKt.
 */
package ru.evtatia.sdk.guiCompose.views.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;

public final class TabBarLambda implements Function2 {
    public final boolean enabled;

    public final int changed;
    public final int changedDefault;

    public final Object tabs;

    public final Object selected;
    // Selects which composable is restarted
    public final int classId;

    /**
     * The caller chooses classId, so it must pass values whose types match that branch. A Painter
     * passed with classId 0 compiles here but throws ClassCastException once invoke runs.
     */
    public TabBarLambda(Object obj, Object obj2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.tabs = obj;
        this.selected = obj2;
        this.enabled = z;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TabBarKt.replayTabBar((List) this.tabs, (List) this.selected, this.enabled, this.changed, this.changedDefault, composer, intValue);
            case 1:
                return TabBarKt.replayScrollableTabBar((List) this.tabs, (List) this.selected, this.enabled, this.changed, this.changedDefault, composer, intValue);
            default:
                return IconViewsKt.replayIconView((Painter) this.tabs, (Modifier) this.selected, this.enabled, this.changed, this.changedDefault, composer, intValue);
        }
    }
}

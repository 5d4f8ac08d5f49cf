/*
 * Stores a String, a Modifier, a boolean and two ints, and replays one of three composable calls
 * with them plus the Composer and int passed to invoke. No branch casts a field, so classId only
 * picks the target and the order in which the values are passed.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

public final class IconListLambda implements Function2 {
    // Selects which composable is invoked
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Fixed to branch 0, whose target takes enabled before the Modifier; this constructor's
     * parameters follow that order.
     */
    public IconListLambda(String str, boolean z, Modifier modifier, int i, int i2) {
        this.classId = 0;
        this.text = str;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * i3 picks the branch: 1 calls IconViewsKt.b and 0 reaches branch 0 as well. Any other value,
     * for example 2, goes to ItemListViewKt.a.
     */
    public IconListLambda(String str, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return IconListContentView.iconListContent$lambda$0(this.text, this.enabled, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return IconViewsKt.b(this.text, this.modifier, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ItemListViewKt.a(this.text, this.modifier, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

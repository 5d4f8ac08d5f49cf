/*
 * Holds a title, a subtitle, a Modifier, an enabled flag, a long kept in color and a click
 * callback. It replays one of four composable calls with them plus the Composer and int given to
 * invoke. All fields are typed, so no branch casts stored values. classId only picks the target,
 * and each target receives the arguments in the same order.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.form.FormSelectViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCopyViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemLinkViewKt;

public final class ItemViewLambda implements Function2 {
    // Selects which composable is invoked
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Fixed to branch 0; its parameters follow the order the targets use, Modifier first.
     */
    public ItemViewLambda(Modifier modifier, String title, String subtitle, boolean enabled, long color, Function0 onClick, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * i3 chooses the branch: 2 calls ItemCopyViewKt.b, and any value outside 0 to 2, such as 3,
     * calls ItemLinkViewKt.b. Here the long comes before the boolean, unlike the other two
     * constructors.
     */
    public ItemViewLambda(String str, String str2, Modifier modifier, long j, boolean z, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.color = j;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixed to branch 1. It differs from the constructor above in taking enabled before the long
     * and in having no id parameter.
     */
    public ItemViewLambda(String str, String str2, Modifier modifier, boolean z, long j, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fields are forwarded to every target as modifier, title, subtitle, enabled, color,
        // onClick, whichever constructor filled them.
        switch (this.classId) {
            case 0:
                return ItemContentView.itemContent$lambda$8(this.modifier, this.title, this.subtitle, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FormSelectViewKt.b(this.modifier, this.title, this.subtitle, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ItemCopyViewKt.b(this.modifier, this.title, this.subtitle, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ItemLinkViewKt.b(this.modifier, this.title, this.subtitle, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Stores the arguments of one of four composable calls (three objects, a boolean flag and two
 * ints) and replays them when invoke(composer, int) runs. invoke uses caseIndex to cast first,
 * second and third to that target's types. It passes them, with flag, changed, changedDefault, the
 * composer and the unboxed int, to the matching function. The fields are final, so repeated
 * invokes forward identical arguments.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewKt;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.form.FormReadOnlyKt;
import ru.evtatia.sdk.guiCompose.views.tabs.TabBarKt;

// Recomposition callback shared by several composables; caseIndex selects which one is restarted.
public final class ThemeStyledComposeLambda implements Function2 {
    public final int caseIndex;
    public final Object first;
    /**
     * Kept as a primitive field apart from the Object slots, so it needs no cast. Its position in
     * the forwarded call depends on the case: second for cases 0 and 1, fourth for case 2 and the
     * default branch.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int changedDefault;

    /**
     * Both constructors fill the same fields and differ only in where the boolean sits in the
     * parameter list. This lets a caller match the argument order of its own target.
     */
    public ThemeStyledComposeLambda(Object obj, boolean z, Object obj2, Object obj3, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.changedDefault = i2;
    }

    public ThemeStyledComposeLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 needs a Palette, FontFamily and Function2, case 1 a Painter, BoxIconViewStyle and
        // Modifier, and case 2 two Strings and a Modifier. Any other caseIndex is treated as the
        // tab bar and needs two Lists and a TextStyle. Objects of other types fail the casts with
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                Palette palette = (Palette) this.first;
                FontFamily fontFamily = (FontFamily) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ThemesKt.invokeAppTheme(palette, this.flag, fontFamily, function2, this.changed, this.changedDefault, composer, intValue);
            case 1:
                Painter painter = (Painter) this.first;
                BoxIconViewStyle boxIconViewStyle = (BoxIconViewStyle) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return BoxIconViewKt.recomposeBoxIconView(painter, this.flag, boxIconViewStyle, modifier, this.changed, this.changedDefault, composer2, intValue2);
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return FormReadOnlyKt.recomposeFormReadOnly(str, str2, modifier2, this.flag, this.changed, this.changedDefault, composer3, intValue3);
            default:
                // The raw List casts carry no element type, so wrong element types are not
                // detected here.
                List list = (List) this.first;
                List list2 = (List) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                return TabBarKt.recomposeTabBar(list, list2, textStyle, this.flag, this.changed, this.changedDefault, composer4, intValue4);
        }
    }
}

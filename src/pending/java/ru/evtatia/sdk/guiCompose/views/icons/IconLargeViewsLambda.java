/*
 * Packs the arguments of one of five icon or list-item calls into a two-argument function, so that
 * the call can be run again later with a fresh Composer. The constructor captures the content, the
 * modifier, two booleans and two int flag words. invoke takes a Composer and a boxed int, then
 * hands everything to the static method that kind picks. Kinds 0 to 3 go to the four large-icon
 * restart methods with content as a Painter, and every other kind goes to the item-list restart
 * with content as a String.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

public final class IconLargeViewsLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    /**
     * Typed as Object because it holds a Painter for kinds 0 to 3 and a String for any other kind;
     * the cast in invoke relies on that pairing.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * changedFlags and defaultFlags pass unchanged to the restart method; nothing here reads or
     * changes their bits.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public IconLargeViewsLambda(Object content, Modifier modifier, boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeViewsKt.restartLargeIconFirst(painter, modifier, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
            case 1: {
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeViewsKt.restartLargeIconSecond(painter, modifier, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
            case 2: {
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeViewsKt.restartLargeIconThird(painter, modifier, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
            case 3: {
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeViewsKt.restartLargeIconFourth(painter, modifier, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
            // Reached for kind 4 and for any unlisted value such as 7 or -1, so those kinds must
            // carry a String as content or the cast throws ClassCastException.
            default: {
                String imageUrl = (String) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ItemListViewKt.restartItemListView(imageUrl, modifier, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}

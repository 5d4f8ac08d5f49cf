/*
 * Stores the arguments of a two-colour icon call so that it can be run again through invoke with a
 * Composer and a boxed int. Kind 0 treats content as String text and calls the string-icon
 * restart. Any other kind treats content as a Painter and calls the painter-icon restart. Both
 * branches pass the same two colours, shape type, modifier and flag word.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconViewsColorLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final Object content;
    /**
     * Both colours are held as raw long values and pass unchanged to the restart method.
     */
    public final long firstColor;
    public final long secondColor;
    public final IconShapeType shapeType;
    public final Modifier modifier;
    public final int changedFlags;

    public IconViewsColorLambda(Object content, long firstColor, long secondColor, IconShapeType shapeType, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.shapeType = shapeType;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartColoredStringIcon(text, firstColor, secondColor, shapeType, modifier, changedFlags, composer, intValue);
            }
            // Covers every kind except 0, so a content that is not a Painter makes the cast throw
            // ClassCastException.
            default: {
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartColoredPainterIcon(painter, firstColor, secondColor, shapeType, modifier, changedFlags, composer, intValue);
            }
        }
    }
}

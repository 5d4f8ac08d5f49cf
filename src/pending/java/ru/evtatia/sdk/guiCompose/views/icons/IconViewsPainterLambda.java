/*
 * Holds the arguments of a painter icon call and replays them, through invoke, into one of eight
 * restart methods of IconViewsKt chosen by kind. Unlike the other icon holders here, the painter
 * field is already typed, so no content cast is needed. Only the Composer and the boxed int are
 * converted. Kinds 0 to 6 map in order to the first through seventh methods, and any other value
 * maps to the eighth.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconViewsPainterLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final Painter painter;
    public final Modifier modifier;
    /**
     * Single boolean, passed on as is; only the restart methods give it meaning.
     */
    public final boolean flag;
    public final IconShapeType shapeType;
    /**
     * Both flag words pass on unchanged; invoke does not combine them with the int it receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public IconViewsPainterLambda(Painter painter, Modifier modifier, boolean flag, IconShapeType shapeType, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.painter = painter;
        this.modifier = modifier;
        this.flag = flag;
        this.shapeType = shapeType;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconFirst(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconSecond(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconThird(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconFourth(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconFifth(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconSixth(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconSeventh(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            // Reached for kind 7 and for any other unmatched value, for example 12 or -3; all of
            // them restart the eighth painter icon.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartPainterIconEighth(painter, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}

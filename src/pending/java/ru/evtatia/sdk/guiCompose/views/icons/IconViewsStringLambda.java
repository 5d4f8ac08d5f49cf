/*
 * Captures a text icon call's text, modifier, boolean, shape type and two flag words, and replays
 * them through invoke with a Composer and a boxed int. Kind 0 calls the first string-icon restart,
 * and every other value calls the second.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconViewsStringLambda implements Function2 {
    // selects which composable is restarted
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean flag;
    public final IconShapeType shapeType;
    public final int changedFlags;
    public final int defaultFlags;

    public IconViewsStringLambda(String text, Modifier modifier, boolean flag, IconShapeType shapeType, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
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
                return IconViewsKt.restartStringIconFirst(text, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
            // Handles kind 1 and every other non-zero value, negatives included.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconViewsKt.restartStringIconSecond(text, modifier, flag, shapeType, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}

/*
 * Packs three untyped slots plus a Modifier, a flag and an int, so that four different content or
 * right-element composables can share one Function2 class. invoke reads first, second and third as
 * different types depending on variant, casts the Composer and Integer arguments, and forwards
 * everything to the matching static function, returning its result. The caller must fill the slots
 * with the types the chosen branch expects. A mismatch shows up as ClassCastException only when
 * invoke runs, not at construction.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

// Recomposes list item content or right elements; the three object slots are cast per variant.
public final class ListItemContentLambda implements Function2 {
    /**
     * Slot types by variant: 0 is RowScope, ContentElement.Large, RightElement.Detail; 1 is
     * String, String, TextType; 2 is String, Color, String; any other value is Painter, Color,
     * Painter.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final Object third;
    /**
     * The same flag and changed go to every target as the two values just before the Composer.
     */
    public final boolean flag;
    public final int changed;

    /**
     * Takes modifier as the third parameter; for example (title, subtitle, modifier, textType,
     * flag, changed, 1) builds the title-subtitle variant.
     */
    public ListItemContentLambda(Object first, Object second, Modifier modifier, Object third, boolean flag,
            int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    RowScope rowScope = (RowScope) this.first;
                    ContentElement.Large content = (ContentElement.Large) this.second;
                    RightElement.Detail detail = (RightElement.Detail) this.third;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException for a null second argument; every
                    // branch does this same step.
                    int intValue = (Integer) changedArg;
                    return ListItemsConstructorKt.invokeLargeDetailContent(rowScope, content, detail, modifier, flag,
                            changed, composer, intValue);
                }
            case 1:
                {
                    // A null title or subtitle passes the String cast; the cast only rejects
                    // objects of another type.
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    TextType textType = (TextType) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsContentElementsKt.titleSubtitleContent(title, subtitle, modifier, textType, flag,
                            changed, composer, intValue);
                }
            case 2:
                {
                    String text = (String) this.first;
                    Color color = (Color) this.second;
                    String detailText = (String) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsRightElementsKt.detailTextRightElement(text, color, detailText, modifier, flag,
                            changed, composer, intValue);
                }
            default:
                {
                    // The same three casts apply to every variant from 3 upwards, so any value
                    // outside 0 to 2 expects painters in the first and third slots.
                    Painter painter = (Painter) this.first;
                    Color color = (Color) this.second;
                    Painter secondPainter = (Painter) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Unlike the other branches, this call puts modifier before the third slot,
                    // matching iconRightElement's own parameter order.
                    return ListItemsRightElementsKt.iconRightElement(painter, color, modifier, secondPainter, flag,
                            changed, composer, intValue);
                }
        }
    }

    /**
     * Takes modifier after the third slot instead; the fields set are the same, so either
     * constructor can build any variant as long as the slot types match it.
     */
    public ListItemContentLambda(Object first, Object second, Object third, Modifier modifier, boolean flag,
            int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }
}

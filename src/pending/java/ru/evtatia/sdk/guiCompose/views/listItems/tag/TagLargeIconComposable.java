/*
 * Captures the arguments of three related tag calls and replays one of them through Function2. Two
 * constructors decide what firstText and secondText hold. The first stores two Strings with a
 * caller-chosen variant, which must be 0 or 1. The second fixes variant 2 and stores a Color and a
 * Painter in the same two fields. invoke casts those fields back according to variant. It forwards
 * variants 0 and 1 to TagLargeItemsKt.i and TagLargeItemsKt.e with title and subtitle, and the
 * default case to TagItemsKt.d with the subtitle field in the text position.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagLargeIconComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final boolean enabled;
    public final Painter icon;
    public final boolean highlighted;
    public final boolean visible;
    public final TagButtonType buttonType;
    public final boolean loading;
    public final IconShapeType iconShape;
    public final Function0 onClick;
    public final int paddingStart;
    public final int paddingEnd;
    public final int padding;
    // String for variants 0 and 1, Color for variant 2
    public final Object firstText;
    // String for variants 0 and 1, Painter for variant 2
    public final Object secondText;
    // selects which composable invoke() calls
    public final int variant;

    /**
     * The Strings go into Object fields shared with the Color path. The variant passed here must
     * be 0 or 1: any other value reaches the default branch, whose Color cast then throws
     * ClassCastException on the stored String (or passes only if the String is null).
     */
    public TagLargeIconComposable(String title, String subtitle, Modifier modifier, TextType textType, String firstText, boolean enabled, String secondText, Painter icon, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, IconShapeType iconShape, Function0 onClick, int paddingStart, int paddingEnd, int padding, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.firstText = firstText;
        this.enabled = enabled;
        this.secondText = secondText;
        this.icon = icon;
        this.highlighted = highlighted;
        this.visible = visible;
        this.buttonType = buttonType;
        this.loading = loading;
        this.iconShape = iconShape;
        this.onClick = onClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.padding = padding;
    }

    /**
     * variant is fixed at 2 so that invoke always takes the Color and Painter branch for values
     * built here. Any variant outside 0 and 1 would work the same way. The fourth parameter is
     * stored in the subtitle field and later forwarded in the text position of TagItemsKt.d.
     */
    public TagLargeIconComposable(String title, Modifier modifier, TextType textType, String subtitle, boolean enabled, Painter icon, Color color, Painter painter, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, IconShapeType iconShape, Function0 onClick, int paddingStart, int paddingEnd, int padding) {
        this.variant = 2;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.icon = icon;
        this.firstText = color;
        this.secondText = painter;
        this.highlighted = highlighted;
        this.visible = visible;
        this.buttonType = buttonType;
        this.loading = loading;
        this.iconShape = iconShape;
        this.onClick = onClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Variants 0 and 1 read both fields as Strings. Every other value, including the 2 set by
        // the second constructor, reads them as Color and Painter.
        switch (this.variant) {
            case 0: {
                // Both casts succeed for objects made by the first constructor. For an object made
                // by the second constructor, they could only be reached if its fixed variant were
                // 0 or 1, which never happens.
                String firstText = (String) this.firstText;
                String secondText = (String) this.secondText;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return TagLargeItemsKt.i(this.title, this.subtitle, this.modifier, this.textType, firstText, this.enabled, secondText, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            case 1: {
                String firstText = (String) this.firstText;
                String secondText = (String) this.secondText;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // This has the same argument list as variant 0; only the called function differs,
                // with e instead of i.
                return TagLargeItemsKt.e(this.title, this.subtitle, this.modifier, this.textType, firstText, this.enabled, secondText, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            default: {
                // The Color stored by the second constructor comes back here through an Object
                // field, so it is read from that stored object rather than passed as a raw value.
                Color color = (Color) this.firstText;
                Painter painter = (Painter) this.secondText;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // This is the only branch that calls TagItemsKt rather than TagLargeItemsKt. title
                // is passed without a separate subtitle before modifier, and subtitle goes fourth,
                // after textType. color and painter follow icon in that order.
                return TagItemsKt.d(this.title, this.modifier, this.textType, this.subtitle, this.enabled, this.icon, color, painter, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
        }
    }
}

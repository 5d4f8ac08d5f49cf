/*
 * Holds the arguments of a tag item call that carries a label string next to its icon, plus a
 * variant number, and replays that call when used as a Function2. invoke casts its two arguments
 * to a Composer and an Integer, appends them to the sixteen captured values and forwards
 * everything to TagItemsKt.b or TagItemsKt.a. The fields are final and are set only in the
 * constructor, so each invoke sees the same values.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagIconTextItemComposable implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String text;
    public final boolean enabled;
    public final String label;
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
    // selects which composable invoke() calls
    public final int variant;

    /**
     * Arguments are copied one to one into fields, and nothing is validated. A variant outside the
     * cases in invoke is still legal and simply takes the default branch.
     */
    public TagIconTextItemComposable(String title, Modifier modifier, TextType textType, String text, boolean enabled, String label, Painter icon, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, IconShapeType iconShape, Function0 onClick, int paddingStart, int paddingEnd, int padding, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // There are only two branches. Variant 0 calls b, and every other value, such as 1, 5 or
        // -3, calls a.
        switch (variant) {
            case 0: {
                // Unboxing p2 throws NullPointerException when it is null and ClassCastException
                // when it is not an Integer, before any TagItemsKt code runs.
                int intValue = (Integer) p2;
                // label sits between enabled and icon, unlike the other tag classes, which have no
                // label in this position. Keep that order if the callee's signature changes.
                return TagItemsKt.b(this.title, this.modifier, this.textType, this.text, this.enabled, this.label, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            default: {
                int intValue = (Integer) p2;
                return TagItemsKt.a(this.title, this.modifier, this.textType, this.text, this.enabled, this.label, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
        }
    }
}

/*
 * Stores the arguments of a large tag item call, including a subtitle and an extra value whose
 * type depends on the variant, and replays the call through Function2. Variant 0 reads extra as a
 * String and calls TagLargeItemsKt.a. Any other variant reads it as a Function2 and calls
 * TagLargeItemsKt.g. The type mapping of extra is the reverse of the one TagItemComposable uses,
 * so the two classes cannot share a constructor convention.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagLargeBodyComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String text;
    public final boolean enabled;
    public final Painter icon;
    public final boolean highlighted;
    public final boolean visible;
    public final TagButtonType buttonType;
    public final boolean loading;
    public final Function0 onClick;
    public final int paddingStart;
    public final int paddingEnd;
    public final int padding;
    // String for variant 0, Function2 otherwise
    public final Object extra;
    // selects which composable invoke() calls
    public final int variant;

    /**
     * subtitle follows title directly, before modifier, and keeps that position in both forwarded
     * calls. extra must be a String (or null) for variant 0 and a Function2 (or null) otherwise.
     * This is not checked here.
     */
    public TagLargeBodyComposable(String title, String subtitle, Modifier modifier, TextType textType, String text, boolean enabled, Object extra, Painter icon, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, Function0 onClick, int paddingStart, int paddingEnd, int padding, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.text = text;
        this.enabled = enabled;
        this.extra = extra;
        this.icon = icon;
        this.highlighted = highlighted;
        this.visible = visible;
        this.buttonType = buttonType;
        this.loading = loading;
        this.onClick = onClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 selects the String path, and every other value selects the Function2 path. For
        // example, variant 1 with a String extra throws ClassCastException on the cast below.
        switch (this.variant) {
            case 0: {
                // extra is cast before p1 and p2, so a wrongly typed extra fails first, even if
                // the composer arguments are also bad.
                String str = (String) this.extra;
                Composer composer = (Composer) p1;
                // A null p2 throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException.
                int intValue = (Integer) p2;
                return TagLargeItemsKt.a(this.title, this.subtitle, this.modifier, this.textType, this.text, this.enabled, str, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            default: {
                // This path needs extra to be a Function2 or null. Any other object throws
                // ClassCastException here.
                Function2 function2 = (Function2) this.extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return TagLargeItemsKt.g(this.title, this.subtitle, this.modifier, this.textType, this.text, this.enabled, function2, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
        }
    }
}

/*
 * Captures the arguments of a tag item call whose sixth value changes type with the variant, and
 * replays the call as a Function2. Variant 0 treats extra as a Function2 and forwards to
 * TagItemsKt.e, while any other variant treats it as a String and forwards to TagItemsKt.c. In
 * both cases the Composer and int from invoke are appended to the stored values, and the callee's
 * result is returned.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagItemComposable implements Function2 {

    public final String title;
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
    // Function2 for variant 0, String otherwise
    public final Object extra;
    // selects which composable invoke() calls
    public final int variant;

    /**
     * extra is typed Object, so the constructor cannot check that it fits the variant. A mismatch,
     * such as a String with variant 0, only fails later in invoke with ClassCastException. A null
     * extra passes either cast.
     */
    public TagItemComposable(String title, Modifier modifier, TextType textType, String text, boolean enabled, Object extra, Painter icon, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, Function0 onClick, int paddingStart, int paddingEnd, int padding, int variant) {
        this.variant = variant;
        this.title = title;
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
        // Only variant 0 is distinguished here; every other value, for example 1 or 7, takes the
        // String path.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The cast of extra happens at call time on every invoke, so a wrongly typed extra
                // fails here rather than when the object is built.
                return TagItemsKt.e(this.title, this.modifier, this.textType, this.text, this.enabled, (Function2) this.extra, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // This matches the String case of extra. Apart from the sixth argument, the
                // argument list is identical to the variant 0 call.
                return TagItemsKt.c(this.title, this.modifier, this.textType, this.text, this.enabled, (String) this.extra, this.icon, this.highlighted, this.visible, this.buttonType, this.loading, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
        }
    }
}

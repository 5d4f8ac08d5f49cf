/*
 * Captures every argument of a tag list-item call, together with a variant number, so the same
 * call can be replayed later through Kotlin's Function2 interface. The constructor only stores
 * values in final fields. invoke takes a Composer and an Integer and passes the sixteen stored
 * values plus those two, in a fixed order, to one of three TagItemsKt functions chosen by variant.
 * It returns whatever that function returns, so repeated invoke calls always forward the same
 * captured references.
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

public final class TagIconItemComposable implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String text;
    public final boolean enabled;
    public final Painter icon;
    public final Painter secondaryIcon;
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
     * Each argument is stored unchanged. The variant is not checked here, so any int is accepted,
     * and it only decides which branch invoke takes.
     */
    public TagIconItemComposable(String title, Modifier modifier, TextType textType, String text, boolean enabled, Painter icon, Painter secondaryIcon, boolean highlighted, boolean visible, TagButtonType buttonType, boolean loading, IconShapeType iconShape, Function0 onClick, int paddingStart, int paddingEnd, int padding, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.text = text;
        this.enabled = enabled;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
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
        // Variant 0 goes to f and variant 1 goes to h. Any other value, for example 2 or -1, falls
        // to the default branch and goes to g.
        switch (variant) {
            case 0: {
                // p2 is cast to Integer and unboxed, so a null p2 throws NullPointerException and
                // a non-Integer throws ClassCastException. The Composer cast above throws for a
                // wrong type but lets null through.
                int intValue = (Integer) p2;
                // The argument order must match the callee's parameters exactly: icon before
                // secondaryIcon, then paddingStart, paddingEnd and padding, then composer and the
                // int last. The three branches differ only in the function they name.
                return TagItemsKt.f(this.title, this.modifier, this.textType, this.text, this.enabled, this.icon, this.secondaryIcon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) p2;
                return TagItemsKt.h(this.title, this.modifier, this.textType, this.text, this.enabled, this.icon, this.secondaryIcon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
            default: {
                int intValue = (Integer) p2;
                return TagItemsKt.g(this.title, this.modifier, this.textType, this.text, this.enabled, this.icon, this.secondaryIcon, this.highlighted, this.visible, this.buttonType, this.loading, this.iconShape, this.onClick, this.paddingStart, this.paddingEnd, this.padding, composer, intValue);
            }
        }
    }
}

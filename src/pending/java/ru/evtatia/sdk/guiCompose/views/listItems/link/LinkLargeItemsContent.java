/*
 * Holds every argument of one large link-item call and replays it when invoke receives a Composer
 * and a boxed int. The stored values and those two arguments go to one of three restart functions
 * in LinkLargeItemsKt, chosen by kind: 0 for the plain view, 1 for the primary view, and anything
 * else for the secondary view. Fields are final, so each redraw reuses the values captured at
 * construction.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback for the large link items with two icons; kind selects which composable is re-invoked.
public final class LinkLargeItemsContent implements Function2 {
    /**
     * Matched exactly against 0 and 1. Any other value reaches the default branch and the
     * secondary view.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * caption and captionColor take the positions that subtitle and subtitleColor have in the
     * small link items. Here subtitle comes directly after title, before modifier.
     */
    public final String caption;
    public final long captionColor;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    public final IconShapeType iconShape;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    /**
     * changed, changed1 and defaults are not interpreted here. They are forwarded unchanged, in
     * this order, ahead of the composer and force value.
     */
    public final int defaults;

    public LinkLargeItemsContent(String title, String subtitle, Modifier modifier, TextType textType, String caption,
            long captionColor, Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean checked,
            boolean loading, IconShapeType iconShape, Function0 onClick, int changed, int changed1, int defaults,
            int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.captionColor = captionColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.checked = checked;
        this.loading = loading;
        this.iconShape = iconShape;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object forceValue) {
        int kind = this.kind;
        // The cast runs before the switch, so a non-Composer argument throws ClassCastException
        // for every kind.
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException on a null forceValue and
                    // ClassCastException on a non-Integer one.
                    int force = (Integer) forceValue;
                    return LinkLargeItemsKt.restartLinkLargeItemView(title, subtitle, modifier, textType, caption,
                            captionColor, leadingIcon, trailingIcon, enabled, checked, loading, iconShape, onClick,
                            changed, changed1, defaults, composer, force);
                }
            // Example: kind 1 calls the primary restart function with the same argument list as
            // the plain one.
            case 1:
                {
                    int force = (Integer) forceValue;
                    return LinkLargeItemsKt.restartLinkLargeItemPrimaryView(title, subtitle, modifier, textType,
                            caption, captionColor, leadingIcon, trailingIcon, enabled, checked, loading, iconShape,
                            onClick, changed, changed1, defaults, composer, force);
                }
            // Example: kind 2 or kind -1 ends here and redraws the secondary view.
            default:
                {
                    int force = (Integer) forceValue;
                    return LinkLargeItemsKt.restartLinkLargeItemSecondaryView(title, subtitle, modifier, textType,
                            caption, captionColor, leadingIcon, trailingIcon, enabled, checked, loading, iconShape,
                            onClick, changed, changed1, defaults, composer, force);
                }
        }
    }
}

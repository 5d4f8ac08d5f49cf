/*
 * Holds every argument of one link-item call so the same item can be drawn again later. invoke
 * takes a Composer and a boxed int, then passes them with the stored values to one of three
 * restart functions in LinkItemsKt. The kind field, set once in the constructor, picks the target:
 * 0 for the plain view, 1 for the primary view, and any other value for the secondary view. All
 * fields are final, so each redraw repeats the arguments of the original call exactly.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback for the link items with two icons; kind selects which composable is re-invoked.
public final class LinkItemsContent implements Function2 {
    /**
     * Only 0 and 1 are matched exactly. Every other value, negative ones included, falls through
     * to the secondary branch.
     */
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    public final long subtitleColor;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    public final IconShapeType iconShape;
    public final Function0 onClick;
    /**
     * changed, changed1 and defaults are never read here. They are handed unchanged to the restart
     * function, in that order, just before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * kind is the last parameter but is stored first. The other parameters follow the order the
     * restart functions expect, so the fields can be forwarded without reordering.
     */
    public LinkItemsContent(String title, Modifier modifier, TextType textType, String subtitle, long subtitleColor,
            Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean checked, boolean loading,
            IconShapeType iconShape, Function0 onClick, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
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
        // The composer is cast before the switch, so a first argument that is not a Composer
        // throws ClassCastException whatever the kind.
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 0:
                {
                    // Unboxing forceValue throws NullPointerException when it is null and
                    // ClassCastException when it is not an Integer.
                    int force = (Integer) forceValue;
                    return LinkItemsKt.restartLinkItemView(title, modifier, textType, subtitle, subtitleColor,
                            leadingIcon, trailingIcon, enabled, checked, loading, iconShape, onClick, changed,
                            changed1, defaults, composer, force);
                }
            case 1:
                {
                    int force = (Integer) forceValue;
                    return LinkItemsKt.restartLinkItemPrimaryView(title, modifier, textType, subtitle, subtitleColor,
                            leadingIcon, trailingIcon, enabled, checked, loading, iconShape, onClick, changed,
                            changed1, defaults, composer, force);
                }
            // Example: kind 2 and kind 7 both reach this branch and redraw the secondary view.
            default:
                {
                    int force = (Integer) forceValue;
                    return LinkItemsKt.restartLinkItemSecondaryView(title, modifier, textType, subtitle,
                            subtitleColor, leadingIcon, trailingIcon, enabled, checked, loading, iconShape, onClick,
                            changed, changed1, defaults, composer, force);
                }
        }
    }
}

/*
 * Replays a large link item that shows a leading text beside its icon. invoke casts its two
 * arguments to a Composer and an int, then forwards them with every stored field to
 * LinkLargeItemsKt. kind 0 redraws the text view; any other value redraws the secondary text view,
 * which takes the same parameters in the same order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback for the large link items with a leading text and icon.
public final class LinkLargeItemsIconTextContent implements Function2 {
    /**
     * Only 0 selects the text view. Every other value, including 1, selects the secondary text
     * view.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String caption;
    public final long captionColor;
    /**
     * leadingText sits between captionColor and leadingIcon, the position both restart functions
     * expect. This item has no trailing icon.
     */
    public final String leadingText;
    public final Painter leadingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    public final IconShapeType iconShape;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    /**
     * Forwarded unchanged after onClick, together with changed and changed1, to whichever restart
     * function kind selects.
     */
    public final int defaults;

    public LinkLargeItemsIconTextContent(String title, String subtitle, Modifier modifier, TextType textType,
            String caption, long captionColor, String leadingText, Painter leadingIcon, boolean enabled,
            boolean checked, boolean loading, IconShapeType iconShape, Function0 onClick, int changed, int changed1,
            int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.captionColor = captionColor;
        this.leadingText = leadingText;
        this.leadingIcon = leadingIcon;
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
        // Cast ahead of the switch, so a first argument of the wrong type fails before any branch
        // is chosen.
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 0:
                {
                    // A null or non-Integer forceValue fails here during unboxing, before the view
                    // function is called.
                    int force = (Integer) forceValue;
                    return LinkLargeItemsKt.restartLinkLargeItemTextView(title, subtitle, modifier, textType,
                            caption, captionColor, leadingText, leadingIcon, enabled, checked, loading, iconShape,
                            onClick, changed, changed1, defaults, composer, force);
                }
            // Example: kind 1 or kind 5 lands here and redraws the secondary text view.
            default:
                {
                    int force = (Integer) forceValue;
                    return LinkLargeItemsKt.restartLinkLargeItemTextSecondaryView(title, subtitle, modifier,
                            textType, caption, captionColor, leadingText, leadingIcon, enabled, checked, loading,
                            iconShape, onClick, changed, changed1, defaults, composer, force);
                }
        }
    }
}

/*
 * Replays a link item whose extra content is either a text value or a composable block. invoke
 * forwards the stored arguments, the Composer and the unboxed int to LinkItemsKt. kind 0 treats
 * payload as a String and redraws the value view; any other kind treats it as a Function2 and
 * redraws the payload view. The payload is stored as Object, so its type is checked only when
 * invoke casts it.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback for the link items with a payload; the payload is a String or a composable.
public final class LinkItemsPayloadContent implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    public final long subtitleColor;
    /**
     * Must be a String when kind is 0 and a Function2 otherwise. The constructor does not check
     * this, so a mismatch shows up as ClassCastException on the first redraw. A null payload
     * passes either cast and reaches the view as null.
     */
    public final Object payload;
    public final Painter leadingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    /**
     * This item has no icon shape parameter, unlike the other link callbacks, so onClick follows
     * loading directly.
     */
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LinkItemsPayloadContent(String title, Modifier modifier, TextType textType, String subtitle,
            long subtitleColor, Object payload, Painter leadingIcon, boolean enabled, boolean checked,
            boolean loading, Function0 onClick, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.payload = payload;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.checked = checked;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object forceValue) {
        // Unlike the other link callbacks, the casts happen inside each branch. The payload cast
        // therefore runs before the composer and int casts.
        switch (kind) {
            case 0:
                {
                    String text = (String) this.payload;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return LinkItemsKt.restartLinkItemValueView(title, modifier, textType, subtitle, subtitleColor,
                            text, leadingIcon, enabled, checked, loading, onClick, changed, changed1, defaults,
                            composer, force);
                }
            // Example: kind 1 casts payload to Function2 and redraws the payload view with that
            // block as its content.
            default:
                {
                    Function2 content = (Function2) this.payload;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return LinkItemsKt.restartLinkItemPayloadView(title, modifier, textType, subtitle, subtitleColor,
                            content, leadingIcon, enabled, checked, loading, onClick, changed, changed1, defaults,
                            composer, force);
                }
        }
    }
}

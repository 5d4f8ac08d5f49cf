/*
 * Replays a progress item when invoke receives a Composer and a boxed int. content holds a String
 * for the detail and tag progress views, or a Function3 block for the generic progress view. The
 * Function3 constructor fixes kind at 2, which reaches the default branch. The String constructor
 * takes kind 0 for the detail view or 1 for the tag view. Each branch casts content to the type
 * its target expects and forwards the remaining fields unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback for the progress items; content is a String or a composable payload.
public final class ItemProgressContent implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final float progress;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * A String for kinds 0 and 1 and a Function3 for any other kind. It is stored as Object, so a
     * wrong type surfaces only as ClassCastException inside invoke.
     */
    public final Object content;
    public final int changed;
    /**
     * changed and defaults are handed to the restart function as they are, after onClick or the
     * payload.
     */
    public final int defaults;

    /**
     * The content parameter is typed Function3, so this constructor can only feed the default
     * branch that kind 2 selects.
     */
    public ItemProgressContent(String title, Modifier modifier, String subtitle, float progress, boolean enabled,
            Function0 onClick, Function3 content, int changed, int defaults) {
        kind = 2;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.progress = progress;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object forceValue) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.content;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    // Example: kind 0 passes the String fourth, after title, subtitle and
                    // modifier, to the detail progress view.
                    return ItemDetailProgressViewKt.restartItemDetailProgressView(title, subtitle, modifier, text,
                            progress, enabled, onClick, changed, defaults, composer, force);
                }
            case 1:
                {
                    String text = (String) this.content;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemTagProgressViewKt.restartItemTagProgressView(title, subtitle, modifier, text, progress,
                            enabled, onClick, changed, defaults, composer, force);
                }
            // Here modifier precedes subtitle and the payload follows onClick. That is a different
            // argument order from the two String branches above.
            default:
                {
                    Function3 payload = (Function3) this.content;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemDetailProgressViewKt.restartItemProgressView(title, modifier, subtitle, progress,
                            enabled, onClick, payload, changed, defaults, composer, force);
                }
        }
    }

    /**
     * Only kind 0 or 1 fits this constructor. Other kinds send the String to the default branch,
     * whose cast to Function3 throws. Here subtitle comes before modifier, matching the two String
     * restart functions.
     */
    public ItemProgressContent(String title, String subtitle, Modifier modifier, String content, float progress,
            boolean enabled, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.progress = progress;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}

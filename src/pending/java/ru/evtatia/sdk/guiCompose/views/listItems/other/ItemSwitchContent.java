/*
 * Replays a switch item. invoke casts its arguments to a Composer and an int, then forwards them
 * with the stored title, modifier, state flags, onChange callback and pass-through ints to one
 * restart function. kind 0 redraws the secondary switch view; every other value redraws the plain
 * switch view, which takes the same parameters in the same order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the switch items; kind selects which composable is re-invoked.
public final class ItemSwitchContent implements Function2 {
    /**
     * Only 0 is matched exactly. Any other value, negative ones included, selects the plain switch
     * view.
     */
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean loading;
    /**
     * Only forwarded to the restart function; nothing in this class calls it.
     */
    public final Function0 onChange;
    public final int changed;
    /**
     * changed and defaults are passed through unchanged, after onChange and before the composer.
     */
    public final int defaults;

    public ItemSwitchContent(String title, Modifier modifier, boolean checked, boolean enabled, boolean loading,
            Function0 onChange, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.loading = loading;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object forceValue) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    // Unboxing fails with NullPointerException on a null forceValue and
                    // ClassCastException on a non-Integer one.
                    int force = (Integer) forceValue;
                    return ItemSecondarySwitchViewKt.restartItemSecondarySwitchView(title, modifier, checked, enabled,
                            loading, onChange, changed, defaults, composer, force);
                }
            // Example: kind 1 or kind 4 lands here and redraws the plain switch view.
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemSwitchViewKt.restartItemSwitchView(title, modifier, checked, enabled, loading,
                            onChange, changed, defaults, composer, force);
                }
        }
    }
}

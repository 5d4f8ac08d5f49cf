/*
 * Replays either the popup dialog or the empty state view from stored arguments when invoked with
 * a Composer and a boxed int. The two constructors share one set of Object fields. For the dialog,
 * content is a PopupContent and the three slots are Function0 callbacks. For the empty state,
 * content is a Painter and the slots are Strings. invoke casts them back according to kind.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateViewKt;

public final class PopupOrEmptyStateContent implements Function2 {
    // 0 - popup dialog, otherwise - empty state view
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 1, so invoke takes the default branch and casts primary, secondary and tertiary to
     * String.
     */
    public PopupOrEmptyStateContent(Modifier modifier, Painter content, String primary, String secondary, String tertiary, Function0 action, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 0. The parameter types here match the casts in the dialog branch, which keeps that
     * branch from throwing.
     */
    public PopupOrEmptyStateContent(PopupContent content, Function0 action, Modifier modifier, Function0 primary, Function0 secondary, Function0 tertiary, int changed, int defaults) {
        this.kind = 0;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt.restartPopupDialog((PopupContent) this.content, this.action, this.modifier, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Taken for kind 1, the only other value either constructor sets.
            default:
                return EmptyStateViewKt.restartEmptyStateView(this.modifier, (Painter) this.content, (String) this.primary, (String) this.secondary, (String) this.tertiary, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Replays one of four popup dialog content sections (items, title items, buttons or actions) from
 * a captured list when invoked with a Composer and a boxed int. All four sections take the same
 * stored values, so only kind changes the target, and codes outside 0 to 2 render the actions
 * section.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PopupDialogContent implements Function2 {
    // Selects which composable is restarted
    public final int kind;
    /**
     * Raw List kept by reference and forwarded as given.
     */
    public final List items;
    public final int changed;

    public PopupDialogContent(List items, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt.restartItemsContent(this.items, this.changed, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return PopupDialogKt.restartTitleItemsContent(this.items, this.changed, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return PopupDialogKt.restartButtonsContent(this.items, this.changed, (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return PopupDialogKt.restartActionsContent(this.items, this.changed, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}

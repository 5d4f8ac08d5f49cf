/*
 * Adapts tap handlers in the popup dialog's list content to a one-argument callback that receives
 * the tap Offset. The captured state and item are forwarded with the offset, and kind picks the
 * handler and the list item type that item is cast to.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class PopupOffsetCallback implements Function1 {
    // Selects which tap handler is called
    public final int kind;
    public final MutableState state;
    // TitleListItem for kinds 0 and 1, ListItem otherwise
    public final Object item;

    /**
     * The caller must pair kind 0 or 1 with a TitleListItem and any other kind with a ListItem, or
     * invoke throws ClassCastException.
     */
    public PopupOffsetCallback(MutableState state, Object item, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$TitleListContent$2$1$1$1.onTap(this.state, (PopupContent.TitleListItem) this.item, (Offset) obj);
            case 1:
                return PopupDialogKt$TitleListContent$2$1$3$1$1.onTap(this.state, (PopupContent.TitleListItem) this.item, (Offset) obj);
            default:
                return PopupDialogKt$ListContent$2$1$1.onTap(this.state, (PopupContent.ListItem) this.item, (Offset) obj);
        }
    }
}

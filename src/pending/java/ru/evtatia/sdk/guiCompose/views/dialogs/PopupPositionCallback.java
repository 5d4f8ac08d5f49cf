/*
 * Reports container layout coordinates to the popup dialog. The callback receives
 * LayoutCoordinates and forwards them, with the captured offset and state, to the top or bottom
 * container handler.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class PopupPositionCallback implements Function1 {
    // Selects which container measurement handler is called
    public final int kind;
    public final float offset;
    public final MutableState state;

    /**
     * kind 0 selects the top container and any other value the bottom one.
     */
    public PopupPositionCallback(float offset, MutableState state, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$PopupDialog$4$1.onTopContainerMeasured(this.offset, this.state, (LayoutCoordinates) obj);
            default:
                return PopupDialogKt$PopupDialog$4$1.onBottomContainerMeasured(this.offset, this.state, (LayoutCoordinates) obj);
        }
    }
}

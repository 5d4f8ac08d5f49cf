/*
 * Wraps one of four sheet-closing handlers as a parameterless callback, carrying the coroutine
 * scope and sheet state they need. invoke picks the handler by kind.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetActionCallback implements Function0 {
    // Selects which bottom sheet handler is called
    public final int kind;
    /**
     * Both the scope and the sheet state are forwarded to whichever handler is chosen.
     */
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    /**
     * kind is not range-checked: codes 3 and above, and negatives, all call closeSheet.
     */
    public BottomSheetActionCallback(CoroutineScope scope, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt$YmInfoDialogPrimary$2.hideSheet(this.scope, this.sheetState);
            case 1:
                return YmInfoDialogKt$YmInfoDialogSecondary$2.hideSheet(this.scope, this.sheetState);
            case 2:
                return YmInfoDialogKt.hideSheet(this.scope, this.sheetState);
            default:
                return YmInfoDialogKt.closeSheet(this.scope, this.sheetState);
        }
    }
}

/*
 * Turns one of four dialog button handlers into a parameterless callback. Both actions are
 * captured, so each handler receives the pair.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import kotlin.jvm.functions.Function0;

public final class DialogActionCallback implements Function0 {
    // Selects which button handler is called
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Kinds 0 and 1 target the popup dialog's first and second buttons, and kind 2 the alert
     * dialog's first. Any other value, negatives included, behaves like 3.
     */
    public DialogActionCallback(int kind, Function0 firstAction, Function0 secondAction) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$PopupDialog$4$1.onFirstButtonClick(this.firstAction, this.secondAction);
            case 1:
                return PopupDialogKt$PopupDialog$4$1.onSecondButtonClick(this.firstAction, this.secondAction);
            case 2:
                return YmAlertDialogKt$YmAlertDialog$3.onFirstButtonClick(this.firstAction, this.secondAction);
            default:
                return YmAlertDialogKt$YmAlertDialog$3.onSecondButtonClick(this.firstAction, this.secondAction);
        }
    }
}

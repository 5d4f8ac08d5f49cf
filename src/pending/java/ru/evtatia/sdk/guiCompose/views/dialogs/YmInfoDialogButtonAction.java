/*
 * Wraps a button action so that the primary or secondary info dialog handler receives it when the
 * parameterless callback runs.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import kotlin.jvm.functions.Function0;

public final class YmInfoDialogButtonAction implements Function0 {
    // 0 - primary dialog button, otherwise - secondary dialog button
    public final int kind;
    public final Function0 action;

    /**
     * The action is only stored and forwarded; it is never called directly here.
     */
    public YmInfoDialogButtonAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt$YmInfoDialogPrimary$2.onButtonClick(this.action);
            default:
                return YmInfoDialogKt$YmInfoDialogSecondary$2.onButtonClick(this.action);
        }
    }
}

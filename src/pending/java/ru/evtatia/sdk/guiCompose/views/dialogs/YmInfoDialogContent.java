/*
 * Replays the primary or secondary info dialog from stored arguments when invoked with a Composer
 * and a boxed int. Both variants take the same parameters in the same order, so one constructor
 * serves them and kind alone decides the target.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class YmInfoDialogContent implements Function2 {
    // Selects which composable is restarted
    public final int kind;
    public final ModalBottomSheetState sheetState;
    public final String title;
    public final String text;
    public final String buttonText;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Nested content function, kept by reference and forwarded to the dialog as given.
     */
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * kind is supplied by the caller: 0 gives the primary dialog, and any other value, including
     * negatives, gives the secondary.
     */
    public YmInfoDialogContent(ModalBottomSheetState sheetState, String title, String text, String buttonText, Function0 action, Modifier modifier, Function2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt.restartYmInfoDialogPrimary(this.sheetState, this.title, this.text, this.buttonText, this.action, this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return YmInfoDialogKt.restartYmInfoDialogSecondary(this.sheetState, this.title, this.text, this.buttonText, this.action, this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

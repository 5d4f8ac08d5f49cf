/*
 * Passes each new TextFieldValue from the confirm-code field, along with the captured text,
 * cursorFlags and onValueChange callback, to
 * ConfirmCodeInputViewKt$ConfirmCodeInputView$1.onTextValueChanged, and returns that call's
 * result.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class ConfirmCodeValueChangeHandler implements Function1 {

    public final String text;
    public final int cursorFlags;
    public final Function1 onValueChange;

    public ConfirmCodeValueChangeHandler(int cursorFlags, String text, Function1 onValueChange) {
        this.text = text;
        this.cursorFlags = cursorFlags;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object o) {
        return ConfirmCodeInputViewKt$ConfirmCodeInputView$1.onTextValueChanged(text, cursorFlags, onValueChange, (TextFieldValue) o);
    }
}

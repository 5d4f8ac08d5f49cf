/*
 * Routes a text layout result to one of three popup dialog handlers, together with the captured
 * state each handler receives.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
    // Selects which text layout handler is called
    public final int kind;
    public final MutableState state;

    /**
     * kind 0 is the title and 1 the subtitle; any other value goes to item text.
     */
    public TextLayoutCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt.onTitleTextLayout(this.state, (TextLayoutResult) obj);
            case 1:
                return PopupDialogKt.onSubtitleTextLayout(this.state, (TextLayoutResult) obj);
            default:
                return PopupDialogKt.onItemTextLayout(this.state, (TextLayoutResult) obj);
        }
    }
}

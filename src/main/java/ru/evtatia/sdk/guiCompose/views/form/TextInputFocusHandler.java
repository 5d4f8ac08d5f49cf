/*
 * Adapts focus-change events to one of two handlers in TextInputViewKt. Selector 0 passes a
 * callback and a MutableState along with the FocusState; any other value passes a CoroutineScope
 * and a BringIntoViewRequester instead. The two untyped fields hold whichever pair the selector
 * needs.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TextInputFocusHandler implements Function1 {

    // picks the focus handler that invoke() calls
    public final int selector;
    public final Object callbackOrScope;
    public final Object stateOrRequester;

    public TextInputFocusHandler(int i, Object obj, Object obj2) {
        this.selector = i;
        this.callbackOrScope = obj;
        this.stateOrRequester = obj2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                TextInputViewKt.onTextInputFocusChanged((Function1) callbackOrScope, (MutableState) stateOrRequester, (FocusState) o);
                break;
            default:
                TextInputViewKt.bringIntoViewOnFocus((CoroutineScope) callbackOrScope, (BringIntoViewRequester) stateOrRequester, (FocusState) o);
        }
        // Both branches end here, so every call returns Unit.INSTANCE whichever handler ran.
        return Unit.INSTANCE;
    }
}

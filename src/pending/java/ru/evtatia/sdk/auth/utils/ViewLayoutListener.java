/*
 * Sends each global layout pass of a view to one of two handlers, chosen by the constructor used.
 * The MutableState constructor sets mode 0 and calls KeyboardObserverKt.updateKeyboardState. The
 * MainDialogFragment constructor sets mode 1 and hands the fragment and view to
 * MainDialogFragment.c.
 */
package ru.evtatia.sdk.auth.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

/** An OnGlobalLayoutListener that either updates the keyboard visibility state or notifies a MainDialogFragment. */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int mode;
    /**
     * Typed as Object because it holds either the state or the fragment, and onGlobalLayout casts
     * it back according to mode.
     */
    public final Object target;

    public ViewLayoutListener(View view, MutableState target) {
        mode = 0;
        this.view = view;
        this.target = target;
    }

    public ViewLayoutListener(MainDialogFragment target, View view) {
        mode = 1;
        this.target = target;
        this.view   = view;
    }

    @Override
    public void onGlobalLayout() {
        switch (mode) {
            case 0:
                MutableState keyboardVisible = (MutableState) target;
                KeyboardObserverKt.updateKeyboardState(view, keyboardVisible);
                break;
            default:
                MainDialogFragment.c((MainDialogFragment)target, view);
        }
    }
}

package ru.evtatia.sdk.auth.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Removes a ViewTreeObserver.OnGlobalLayoutListener from the view hierarchy.
 *
 * <p>This class implements [DisposableEffectResult] to ensure proper cleanup of the listener
 * when a Composable is disposed.
 *
 * @param view The view associated with the listener.
 * @param layoutListener The listener to be removed.
 */
public final class GlobalLayoutListenerDisposable implements DisposableEffectResult {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public GlobalLayoutListenerDisposable(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.view = view;
        this.layoutListener = layoutListener;
    }

    @Override
    public void dispose() {
        // Removal uses the view's current observer and matches by instance, so it must be the same
        // listener object that was added. The view must still be held here.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}

/*
 * One-shot layout listener that starts the dots loader's animation on the first global layout pass
 * and then unregisters itself.
 */
package app.spay;

import android.view.ViewTreeObserver;

import spay.sdk.view.SpayDotsLoaderView;

public final class DotsLoaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpayDotsLoaderView container;
    public final SpayDotsLoaderView loader;

    public DotsLoaderLayoutListener(SpayDotsLoaderView spayDotsLoaderView, SpayDotsLoaderView spayDotsLoaderView2) {
        this.loader = spayDotsLoaderView;
        this.container = spayDotsLoaderView2;
    }

    @Override
    public final void onGlobalLayout() {
        this.loader.startAnimation();
        // Unregistering after the first call stops later layout passes from calling startAnimation
        // again.
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

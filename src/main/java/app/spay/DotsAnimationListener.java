/*
 * Restarts the dots loader's animation each time an animation ends, so the loader keeps cycling.
 * Repeat events are ignored, and the start callback only checks that the animation passed in is
 * non-null.
 */
package app.spay;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

import spay.sdk.view.SpayDotsLoaderView;

public final class DotsAnimationListener implements Animation.AnimationListener {
    public final SpayDotsLoaderView view;

    public DotsAnimationListener(SpayDotsLoaderView spayDotsLoaderView) {
        this.view = spayDotsLoaderView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.restartAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}

/*
 * Smooth scroller that moves a RecyclerView so the target view lands at the PagerHelper's snap
 * position, with speed taken from the helper's millisPerInch.
 */
package app.spay;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class PagerSmoothScroller extends LinearSmoothScroller {

    public final PagerHelper pager;

    public PagerSmoothScroller(PagerHelper pagerHelper, Context context) {
        super(context);
        this.pager = pagerHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // Speed in milliseconds per pixel is millisPerInch divided by densityDpi, so a denser
        // screen spends less time on each pixel.
        return this.pager.millisPerInch / displayMetrics.densityDpi;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        view.getClass();
        state.getClass();
        action.getClass();

        PagerHelper pagerHelper = this.pager;
        // Without an attached RecyclerView and layout manager, the action is not updated and no
        // snap correction is applied.
        if (pagerHelper.recyclerView != null) {
            RecyclerView recyclerView = pagerHelper.recyclerView;
            recyclerView.getClass();
            if (recyclerView.getLayoutManager() != null) {
                PagerHelper pagerHelper2 = this.pager;
                RecyclerView recyclerView2 = pagerHelper2.recyclerView;
                recyclerView2.getClass();
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                layoutManager.getClass();
                // The helper returns the x and y pixel offsets from the found view to its snapped
                // position.
                int[] calculateDistanceToFinalSnap = pagerHelper2.calculateDistanceToFinalSnap(layoutManager, view);
                int i = calculateDistanceToFinalSnap[0];
                int i2 = calculateDistanceToFinalSnap[1];
                int i3 = i2;
                // Timing uses the larger of the two axis distances. For example, offsets of (-120,
                // 30) are timed for 120 pixels.
                int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
                // A distance of 0 gives a time of 0, and in that case no update is issued.
                if (calculateTimeForDeceleration > 0) {
                    // Uses the inherited decelerate interpolator, so the scroll slows down into
                    // the snap point.
                    action.update(i, i3, calculateTimeForDeceleration, this.mDecelerateInterpolator);
                }
            }
        }
    }
}

/*
 * Intercepts a RecyclerView touch event only while the list is being dragged, since scroll state 1
 * is SCROLL_STATE_DRAGGING.
 */
package app.spay;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        return view.getScrollState() == 1;
    }

}

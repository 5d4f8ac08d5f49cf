/*
 * Reports a RecyclerView's settled item position to the owner's callback when a scroll comes to
 * rest. It reads the owner's scrolling flag and then updates it, so a repeated idle state does not
 * report again.
 */
package app.spay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final ScrollOwner owner;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ScrollOwner scrollOwner = this.owner;
        scrollOwner.getClass();
        ResultCallback resultCallback = scrollOwner.callback;
        // 0 is the idle scroll state. The owner's scrolling flag still reflects the previous state
        // at this point, so the check catches only the change from moving to idle.
        if (newState == 0 && resultCallback != null && scrollOwner.scrolling) {
            int pendingPosition = scrollOwner.pendingPosition;
            // -1 means no pending position. When one is set, it takes priority over the snapped
            // view.
            if (pendingPosition != -1) {
                resultCallback.onResult(pendingPosition);
            } else {
                RecyclerView recyclerView2 = scrollOwner.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                if (layoutManager != null) {
                    View snapView = scrollOwner.findSnapView(layoutManager, false);
                    if (snapView != null) {
                        RecyclerView recyclerView3 = scrollOwner.recyclerView;
                        int childAdapterPosition = recyclerView3.getChildAdapterPosition(snapView);
                        // A child with no adapter position yields -1 and is not reported.
                        if (childAdapterPosition != -1) {
                            resultCallback.getClass();
                            resultCallback.onResult(childAdapterPosition);
                        }
                    }
                }
            }
        }
        // Updated after the check. For example, state 1 sets the flag true, and the following
        // state 0 reports and then clears it.
        scrollOwner.scrolling = newState != 0;
    }

    public ScrollStateListener(ScrollOwner scrollOwner) {
        this.owner = scrollOwner;
    }
}

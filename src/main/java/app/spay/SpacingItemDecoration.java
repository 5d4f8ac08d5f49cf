/*
 * RecyclerView decoration that adds the given spacing, in pixels, to the right edge of every item
 * except the last. When no adapter is attached, the offsets are left as received.
 */
package app.spay;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // No spacing after the last item or for views without a position
            int i = 0;
            // For example, with 4 items and spacing 8, positions 0 to 2 get a right offset of 8,
            // while position 3 and a view whose position is -1 get 0.
            if (!(childAdapterPosition == -1 || childAdapterPosition == adapter.getItemCount() - 1)) {
                i = this.spacing;
            }
            rect.right = i;
        }
    }
}

package app.spay

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list to one page at a time and tells [onSnap] the page settled on: its
 * position in the data and in the adapter.
 */
class GraphPageSnapHelper(private val onSnap: (dataPosition: Int, adapterPosition: Int) -> Unit) : PagerSnapHelper() {

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val snapped = findSnapView(view.layoutManager) ?: return
                val position = view.getChildAdapterPosition(snapped)
                if (position != RecyclerView.NO_POSITION) onSnap(view.getChildLayoutPosition(snapped), position)
            }
        })
    }
}

/*
 * Builds hint list rows: each holder wraps a freshly inflated item binding and gets the same click
 * callback that the base adapter received.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

internal class HintAdapter(
    diffCallback: PayItemDiffCallback,
    listener: (Any?) -> Unit,
) : ClickableListAdapter<HintViewHolder>(
    listener = listener,
    diffCallback = diffCallback
) {
    val hintClickListener: (Any?) -> Unit = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches holder views
        // itself.
        val binding = SpayRvItemHintHelperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HintViewHolder(binding, hintClickListener)
    }
}

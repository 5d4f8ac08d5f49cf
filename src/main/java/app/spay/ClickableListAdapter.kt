package app.spay

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** A list of rows that each hand their item to [listener] when tapped. */
abstract class ClickableListAdapter<VH : HintViewHolder>(
    val listener: (Any?) -> Unit,
    diffCallback: DiffUtil.ItemCallback<*>,
) : ListAdapter<Any, VH>(@Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Any>)) {

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))
}

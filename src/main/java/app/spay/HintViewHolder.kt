package app.spay

import androidx.recyclerview.widget.RecyclerView

/** A hint row: shows the suggested card; a tap hands it to [listener]. */
class HintViewHolder(
    val binding: SpayRvItemHintHelperBinding,
    private val listener: (Any?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any?) {
        binding.text.text = (item as CardItem).describe(binding.text.context)
        binding.root.setOnClickListener { listener(item) }
    }
}

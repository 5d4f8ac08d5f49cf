/*
 * Feeds DiffUtil two AdaptersState snapshots, sizing each list by its data. For any position,
 * findAdapterIndex picks the owning adapter, cast to ViewHolderBinder; items match when those
 * binders return equal getItemId values, and contents match when the data entries are equal.
 */
package app.spay

import androidx.recyclerview.widget.DiffUtil

class AdaptersStateDiffCallback(
    val oldList: AdaptersState,
    val newList: AdaptersState,
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBinder =
            oldList.adapters[oldList.findAdapterIndex(oldItemPosition)] as ViewHolderBinder
        val oldItem = oldList.data[oldItemPosition]
        val newBinder =
            newList.adapters[newList.findAdapterIndex(newItemPosition)] as ViewHolderBinder
        val newItem = newList.data[newItemPosition]
        return oldItem == newItem
    }

    /**
     * Each side asks its own binder for the id, so ids are still compared when an item has moved
     * to a different adapter.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBinder =
            oldList.adapters[oldList.findAdapterIndex(oldItemPosition)] as ViewHolderBinder
        val oldItem = oldList.data[oldItemPosition]
        val oldId = oldBinder.getItemId(oldItem)

        val newBinder =
            newList.adapters[newList.findAdapterIndex(newItemPosition)] as ViewHolderBinder
        val newItem = newList.data[newItemPosition]
        val newId = newBinder.getItemId(newItem)

        return oldId == newId
    }

    override fun getNewListSize(): Int {
        return newList.data.size
    }

    override fun getOldListSize(): Int {
        return oldList.data.size
    }
}

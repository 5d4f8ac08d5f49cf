/*
 * RecyclerView adapter that hands each row to one of a fixed list of ViewHolderBinder delegates.
 * The delegate's index in that list, found per position by findAdapterIndex, doubles as the view
 * type, so onCreateViewHolder and the attach, detach and recycle hooks all look up the same
 * delegate from viewType. Rows are BindingViewHolder wrappers around the binding each delegate
 * creates, and submitList replaces the data through a DiffUtil diff.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class DelegateAdapter(
    vararg adapters: ViewHolderBinder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The delegate list stays the same for the adapter's life; submitList carries it over and
     * changes only the data.
     */
    private var items = AdaptersState(adapters.toList(), emptyList())

    override fun getItemCount(): Int = items.data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = items.adapters[viewType] as ViewHolderBinder

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = delegate.bindingFactory(layoutInflater, parent, false)

        return BindingViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegateIndex = items.findAdapterIndex(position)

        val delegate = items.adapters[delegateIndex] as ViewHolderBinder
        val item = items.data[position]

        delegate.bind((holder as BindingViewHolder).binding, item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val delegate = items.adapters[holder.itemViewType] as ViewHolderBinder
        delegate.recycled((holder as BindingViewHolder).binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val delegate = items.adapters[holder.itemViewType] as ViewHolderBinder
        delegate.attachedToWindow((holder as BindingViewHolder).binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val delegate = items.adapters[holder.itemViewType] as ViewHolderBinder
        delegate.detachedFromWindow((holder as BindingViewHolder).binding)
    }

    fun submitList(newData: List<Any>) {
        val newState = AdaptersState(items.adapters, newData)
        // The diff is computed on the calling thread before items is swapped, and updates are
        // dispatched only after the swap, so RecyclerView reads the new data when it responds to
        // them.
        val diffResult = DiffUtil.calculateDiff(AdaptersStateDiffCallback(this.items, newState))
        items = newState
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        return items.findAdapterIndex(position)
    }
}

/*
 * Casts both entries to CardItem and compares keys, so item and content checks agree; a
 * non-CardItem throws ClassCastException.
 */
package app.spay

class PayItemDiffCallback : DiffCallback() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as CardItem
        val new = newItem as CardItem
        return old.key == new.key
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as CardItem
        val new = newItem as CardItem
        return old.key == new.key
    }
}

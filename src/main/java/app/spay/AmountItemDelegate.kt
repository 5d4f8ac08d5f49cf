package app.spay

import androidx.viewbinding.ViewBinding

/** The order's amounts list: an amount (a plain text, formatted from kopecks). */
class AmountItemDelegate : ViewHolderBinder(OrderAmountBindingInflater) {
    override fun isMatch(item: Any): Boolean = item is TextContent

    override fun getItemId(item: Any): Int = item.hashCode()

    override fun bind(binding: ViewBinding, item: Any) {
        (binding as OrderAmountBinding).amount.text = (item as TextContent).text
    }
}

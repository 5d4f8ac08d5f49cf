package app.spay

import androidx.viewbinding.ViewBinding

/** The order's amounts list: a header (a text from the resources). */
class HeaderItemDelegate : ViewHolderBinder(SpayRvItemAmountBinding::inflate) {
    override fun isMatch(item: Any): Boolean = item is Resource

    override fun getItemId(item: Any): Int = item.hashCode()

    override fun bind(binding: ViewBinding, item: Any) {
        val text = (binding as SpayRvItemAmountBinding).text
        text.text = PayUtils.resolveText(item as Resource, text.context)
    }
}

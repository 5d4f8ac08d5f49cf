package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Subclasses pair the binding factory with matching, ID and bind logic for one item type.
 */
abstract class ViewHolderBinder(val bindingFactory: Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) {
    abstract fun isMatch(item: Any): Boolean
    abstract fun getItemId(item: Any): Int?
    abstract fun bind(binding: ViewBinding, item: Any)

    /** What a delegate does when its row is recycled, attached or detached; nothing by default. */
    open fun recycled(binding: ViewBinding) {}

    open fun attachedToWindow(binding: ViewBinding) {}

    open fun detachedFromWindow(binding: ViewBinding) {}
}

/*
 * Three-argument function object (inflater, optional parent, attach flag) that builds a card
 * selection item binding by delegating straight to its inflate method.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CardSelectionInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, CardSelectionItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): CardSelectionItemBinding {
        return CardSelectionItemBinding.inflate(inflater, group, attach)
    }
}

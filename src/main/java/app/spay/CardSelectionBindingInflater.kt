/*
 * Wraps CardSelectionItemBinding.inflate as a three-argument function, so it can be passed
 * wherever a binding factory function is expected.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CardSelectionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CardSelectionItemBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): CardSelectionItemBinding = CardSelectionItemBinding.inflate(p1, p2, p3)
}

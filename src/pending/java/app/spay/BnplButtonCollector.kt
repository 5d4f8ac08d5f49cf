/*
 * Renders each emitted button state into the composite view. A present button is bound first.
 * isButtonEnable then picks between binding with payments, a plain bind, or, when it is null and
 * the button is not visible, clearing the view and hiding the root.
 */
package app.spay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class BnplButtonCollector(private val binding: BnplBinding) : FlowCollector<BnplButtonData> {
    override suspend fun emit(value: BnplButtonData) {
        val button = value.bnplButton
        val enable = value.isButtonEnable
        if (button != null) {
            binding.compositeView.bindButton(button)
        }
        when (enable) {
            true -> button?.let {
                // A null payment count is passed as an empty string.
                binding.compositeView.bindWithPayments(value.numOfPayments ?: "", it)
            }
            false -> button?.let { binding.compositeView.bind(it) }
            else -> if (!value.isButtonVisible) {
                binding.compositeView.clear()
                binding.rootView.visibility = View.GONE
            }
        }
    }
}

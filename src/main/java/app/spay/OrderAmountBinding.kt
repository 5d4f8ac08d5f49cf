package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayTextView

/** One amount of the order's amounts list (layout spay_rv_item_order_amount): the amount and its old amount. */
class OrderAmountBinding(
    private val rootView: ConstraintLayout,
    val amount: SPayTextView,
    val oldAmount: SPayTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

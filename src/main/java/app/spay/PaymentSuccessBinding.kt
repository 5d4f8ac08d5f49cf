package app.spay

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayTextView
import spay.sdk.view.SpayBonusOverallCompositeView

/** The success screen's binding: the local session id, the order's sum, the shop, the bonuses and the close button. */
class PaymentSuccessBinding(
    private val rootView: ConstraintLayout,
    val localSessionId: SPayTextView,
    val orderSum: SPayTextView,
    val shopName: SPayTextView,
    val counter: SpayBonusOverallCompositeView,
    val closeButton: CardView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

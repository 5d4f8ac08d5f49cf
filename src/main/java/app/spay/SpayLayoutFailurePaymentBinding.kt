package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/** The payment failure screen: its title, subtitle, the local session id and the way back. */
class SpayLayoutFailurePaymentBinding(
    private val rootView: ConstraintLayout,
    val localSessionIdView: SPayTextView,
    val subtitleView: SPayTextView,
    val titleView: SPayTextView,
    val toPaymentMethodsButton: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

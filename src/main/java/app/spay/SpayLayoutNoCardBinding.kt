package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/** The no-card screen's binding (layout `spay_layout_no_card`): its header and cancel button; [NoCardFragment] inflates it. */
class SpayLayoutNoCardBinding(
    private val rootView: ConstraintLayout,
    @JvmField val header: SPayTextView,
    @JvmField val cancelButton: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton

/** The bonuses error screen's binding: its way to the payment methods and its retry. */
class SpayLayoutPayBonusesErrorBinding(
    private val rootView: ConstraintLayout,
    val toPaymentMethodsButton: SPayMaterialButton,
    val tryAgainButton: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

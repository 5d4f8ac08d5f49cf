package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton

/** The retry-without-parts screen: pay the order in full (top), or leave (bottom). */
class RetryWithoutBnplBinding(
    private val rootView: ConstraintLayout,
    val bottomButton: SPayMaterialButton,
    val topButton: SPayMaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

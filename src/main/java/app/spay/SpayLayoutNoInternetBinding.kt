package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton

/** The no-internet screen: try again, or back to the payment methods. */
class SpayLayoutNoInternetBinding(
    private val rootView: LinearLayout,
    val spaySlniMbTryAgainButton: SPayMaterialButton,
    val spaySlniMbToPaymentMethodsButton: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SpayLayoutNoInternetBinding {
            val root = inflater.inflate(R.layout.spay_layout_no_internet, null, false) as LinearLayout
            return SpayLayoutNoInternetBinding(
                root,
                root.findViewById<SPayMaterialButton>(R.id.spay_slni_mb_try_again_button)!!,
                root.findViewById<SPayMaterialButton>(R.id.spay_slni_mb_to_payment_methods_button)!!,
            )
        }
    }
}

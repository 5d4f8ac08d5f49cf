package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The pay-with-binding error screen: its title and message, and the pay-other-way and close buttons. */
class PayBindingErrorBinding(
    private val rootView: LinearLayout,
    val title: TextView,
    val message: TextView,
    val payOtherButton: Button,
    val closeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PayBindingErrorBinding {
            val root = inflater.inflate(R.layout.spay_layout_pay_binding_error, null, false) as LinearLayout
            return PayBindingErrorBinding(
                root,
                root.findViewById<TextView>(R.id.spay_slpbnde_title)!!,
                root.findViewById<TextView>(R.id.spay_slpbnde_message)!!,
                root.findViewById<Button>(R.id.spay_slpbnde_pay_other)!!,
                root.findViewById<Button>(R.id.spay_slpbnde_close)!!,
            )
        }
    }
}

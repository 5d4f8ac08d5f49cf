package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The fraud monitor's deny screen: its message, the payment's data and the way back to the shop. */
class FraudDenyBlockBinding(
    private val rootView: LinearLayout,
    val message: TextView,
    val paymentData: TextView,
    val returnToShop: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** Shows the payment's data under the message; hidden while there is none. */
    fun renderState(data: String?) {
        paymentData.text = data
        paymentData.visibility = if (data == null) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FraudDenyBlockBinding {
            val root = inflater.inflate(R.layout.spay_layout_fraud_deny_block, null, false) as LinearLayout
            return FraudDenyBlockBinding(
                root,
                root.findViewById<TextView>(R.id.spay_fdb_message)!!,
                root.findViewById<TextView>(R.id.spay_fdb_payment_data)!!,
                root.findViewById<Button>(R.id.spay_fdb_return_to_shop)!!,
            )
        }
    }
}

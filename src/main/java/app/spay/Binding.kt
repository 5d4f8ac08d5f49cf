package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The bank redirect screen's binding: the status text, open the bank, cancel. */
class Binding(
    private val rootView: LinearLayout,
    @JvmField val statusText: TextView,
    @JvmField val openBankButton: Button,
    @JvmField val cancelButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Binding {
            val root = inflater.inflate(R.layout.spay_layout_bank_redirect, null, false) as LinearLayout
            return Binding(
                root,
                root.findViewById<TextView>(R.id.spay_lbr_actv_status)!!,
                root.findViewById<Button>(R.id.spay_lbr_mb_open)!!,
                root.findViewById<Button>(R.id.spay_lbr_mb_cancel)!!,
            )
        }
    }
}

package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The phone-number screen's binding: the number, the loading indicator and the terms link. */
class PhoneNumberBinding(
    private val rootView: LinearLayout,
    @JvmField val valueView: TextView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val linkView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PhoneNumberBinding {
            val root = inflater.inflate(R.layout.spay_layout_phone_number, null, false) as LinearLayout
            return PhoneNumberBinding(
                root,
                root.findViewById<TextView>(R.id.spay_lpn_actv_value)!!,
                root.findViewById<ProgressBar>(R.id.spay_lpn_pb_loading)!!,
                root.findViewById<TextView>(R.id.spay_lpn_actv_link)!!,
            )
        }
    }
}

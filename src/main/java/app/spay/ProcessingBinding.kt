package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The processing screen's binding: its title and the status message. */
class ProcessingBinding(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val message: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProcessingBinding {
            val root = inflater.inflate(R.layout.spay_layout_processing_payment, null, false) as LinearLayout
            return ProcessingBinding(
                root,
                root.findViewById<TextView>(R.id.spay_lpp_actv_title)!!,
                root.findViewById<TextView>(R.id.spay_lpp_actv_message)!!,
            )
        }
    }
}

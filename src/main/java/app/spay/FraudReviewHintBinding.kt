package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The fraud monitor's review screen: its header and text, the confirm and cancel buttons and the hyperlink to the monitor's page. */
class FraudReviewHintBinding(
    private val rootView: LinearLayout,
    val header: TextView,
    val description: TextView,
    val confirmButton: Button,
    val cancelButton: Button,
    val hyperlink: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** Shows the monitor's texts and the buttons' labels. */
    fun render(texts: PaymentTextModel) {
        header.text = texts.header
        description.text = texts.description
        confirmButton.text = texts.confirmButtonText
        cancelButton.text = texts.declineButtonText
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FraudReviewHintBinding {
            val root = inflater.inflate(R.layout.spay_layout_fraud_review_hint, null, false) as LinearLayout
            return FraudReviewHintBinding(
                root,
                root.findViewById<TextView>(R.id.spay_frh_header)!!,
                root.findViewById<TextView>(R.id.spay_frh_description)!!,
                root.findViewById<Button>(R.id.spay_frh_confirm)!!,
                root.findViewById<Button>(R.id.spay_frh_cancel)!!,
                root.findViewById<TextView>(R.id.spay_frh_hyperlink)!!,
            )
        }
    }
}

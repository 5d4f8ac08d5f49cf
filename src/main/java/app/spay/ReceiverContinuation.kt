package app.spay

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/**
 * The pay-in-parts agreement screen's binding ([BnplAgreementFragment], layout
 * spay_layout_bnpl_agreement): the text over the document, the document's web view and close.
 */
class ReceiverContinuation(
    private val root: LinearLayout,
    @JvmField val agreementText: TextView,
    @JvmField val webView: WebView,
    @JvmField val closeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ReceiverContinuation {
            val root = inflater.inflate(R.layout.spay_layout_bnpl_agreement, null, false) as LinearLayout
            return ReceiverContinuation(
                root,
                root.findViewById(R.id.spay_slba_tv_agreement)!!,
                root.findViewById(R.id.spay_slba_wv_document)!!,
                root.findViewById(R.id.spay_slba_btn_close)!!,
            )
        }
    }
}

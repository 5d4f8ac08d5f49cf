package app.spay

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton

/** The 3-D Secure binding screen: the bank's page, a loading view over it, and close. */
class TdsBindingBinding(
    private val rootView: FrameLayout,
    val webView: WebView,
    private val loadingView: View,
    val mbClose: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    fun getLoadingView(): View = loadingView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TdsBindingBinding {
            val root = inflater.inflate(R.layout.spay_layout_tds_binding, null, false) as FrameLayout
            return TdsBindingBinding(
                root,
                root.findViewById<WebView>(R.id.spay_sltb_web_view)!!,
                root.findViewById<View>(R.id.spay_sltb_loading)!!,
                root.findViewById<SPayMaterialButton>(R.id.spay_sltb_mb_close)!!,
            )
        }
    }
}

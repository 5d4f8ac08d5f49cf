package app.spay

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/** The phone number sign-in screen: the page, a loading view, the text shown without a page, and close. */
class WebViewBinding(
    private val rootView: ConstraintLayout,
    val loading: ProgressBar,
    val fallbackView: SPayTextView,
    val closeButton: SPayMaterialButton,
    val webView: WebView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}

/*
 * Handles the URL for the phone-number auth web screen. A null URL hides the web view, shows the
 * fallback view and launches HandleMissingUrlBlock. Otherwise the URL text is stored as the host's
 * phoneNumber and loaded in the web view.
 */
package app.spay

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoadUrlLambda(val host: PhoneNumberAuthWebFragment) : suspend (Uri?) -> Unit {
    override suspend fun invoke(spay_width_max: Uri?) {
        // Same value as View.GONE; it hides the fallback view once a URL is present.
        val gone = 8
        // Each binding access throws ViewBindingException if the host's binding is null.
        if (spay_width_max == null) {
            (this.host.binding as WebViewBinding? ?: throw ViewBindingException.INSTANCE).webView.visibility = 8
            (this.host.binding as WebViewBinding? ?: throw ViewBindingException.INSTANCE).fallbackView.visibility =
                View.VISIBLE
            this.host.lifecycleScope.launch(block = HandleMissingUrlBlock(this.host))
            return
        } else {
            val spay_width_max2: String = spay_width_max.toString()
            this.host.phoneNumber = spay_width_max2
            val spaypay_enabled: WebView =
                (this.host.binding as WebViewBinding? ?: throw ViewBindingException.INSTANCE).webView
            (this.host.binding as WebViewBinding? ?: throw ViewBindingException.INSTANCE).fallbackView.visibility = gone
            // The client is set before loadUrl, so the first page load already goes through
            // AuthWebViewClient.
            spaypay_enabled.webViewClient = AuthWebViewClient(this.host,
                Authenticator(this.host))
            spaypay_enabled.loadUrl(spay_width_max2)
            return
        }
    }
}

package app.spay

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The phone number sign-in page's client: a finished load shows the page in place of the loading
 * view; a link out of the page's scheme (the page's answer to the app) is not loaded but signs in.
 */
class AuthWebViewClient(
    private val host: PhoneNumberAuthWebFragment,
    private val onSignedIn: () -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        val binding = host.currentBinding ?: return
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.scheme == android.net.Uri.parse(host.phoneNumber).scheme) return false
        onSignedIn()
        return true
    }
}

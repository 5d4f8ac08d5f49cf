package app.spay

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The 3-D Secure binding page's client: a finished load shows the page; a link to the return domain
 * (the `returnDomain` the screen asked the page for) is not loaded but ends the binding.
 */
internal class TdsWebViewClient(
    private val fragment: TdsBindingFragment,
    private val callbacks: PageCallbacks,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        callbacks.onPageLoaded()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val returnDomain = view.url?.let { android.net.Uri.parse(it).getQueryParameter("returnDomain") }
        if (returnDomain == null || request.url.host != returnDomain) return false
        callbacks.onReturned()
        return true
    }
}

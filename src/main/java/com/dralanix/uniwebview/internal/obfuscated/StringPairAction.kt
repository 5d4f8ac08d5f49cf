package com.dralanix.uniwebview.internal.obfuscated

// Passes a pair of strings to the web view.
internal class StringPairAction(private val key: String, private val value: String) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Key and value are forwarded to setPair unchanged.
        webViewContainer.webView.setPair(key, value)
    }
}

/*
 * Reports that forward navigation is possible when the holder's web view, if present, or the main
 * web view can go forward.
 */
package com.dralanix.uniwebview.internal.obfuscated

object CanGoForwardCheck : (WebViewContainer) -> Boolean {
    override fun invoke(container: WebViewContainer): Boolean {
        val webView = container.uniWebView
        val uniWebView = webView.holder.webView
        return (uniWebView?.canGoForward() ?: false) || webView.canGoForward()
    }
}

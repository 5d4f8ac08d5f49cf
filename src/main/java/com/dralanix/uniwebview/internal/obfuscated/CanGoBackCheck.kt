/*
 * Reports that back navigation is possible when the holder has a web view or the main web view can
 * go back.
 */
package com.dralanix.uniwebview.internal.obfuscated

object CanGoBackCheck : (WebViewContainer) -> Boolean {
    override fun invoke(container: WebViewContainer): Boolean {
        val webView = container.uniWebView
        return webView.holder.webView != null || webView.canGoBack()
    }
}

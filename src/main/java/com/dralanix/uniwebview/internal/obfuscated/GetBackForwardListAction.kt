/*
 * Copies the web view's back-forward history and returns it as converted by HistoryMapper.map,
 * typed only as Any.
 */
package com.dralanix.uniwebview.internal.obfuscated

object GetBackForwardListAction : (WebViewContainer) -> Any {
    override fun invoke(container: WebViewContainer): Any {
        val webView = container.uniWebView
        val backForwardList = webView.copyBackForwardList()
        return HistoryMapper.map(backForwardList)
    }
}

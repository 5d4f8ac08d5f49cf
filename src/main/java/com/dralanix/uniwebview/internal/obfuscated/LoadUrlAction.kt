/*
 * When invoked, tells the container's web view to load the stored URL with the stored flag.
 */
package com.dralanix.uniwebview.internal.obfuscated

class LoadUrlAction(private val key: String, private val flag: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.loadUrl(key, flag)
    }
}

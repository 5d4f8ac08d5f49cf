/*
 * When invoked, applies the stored default font size to the container's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDefaultFontSizeAction(private val fontSize: Int) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.setDefaultFontSize(fontSize)
    }
}

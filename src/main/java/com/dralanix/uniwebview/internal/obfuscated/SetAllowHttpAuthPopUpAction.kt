/*
 * Copies a stored boolean onto the web view's allowHTTPAuthPopUpWindow property each time it is
 * invoked with a container.
 */
package com.dralanix.uniwebview.internal.obfuscated

/**
 * Sets the `allowHTTPAuthPopUpWindow` flag.
 */
internal class SetAllowHttpAuthPopUpAction(private val allowHttpAuthPopUp: Boolean) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        webViewContainer.webView.allowHTTPAuthPopUpWindow = allowHttpAuthPopUp
    }
}

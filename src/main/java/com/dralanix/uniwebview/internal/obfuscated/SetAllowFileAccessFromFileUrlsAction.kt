/*
 * Applies a stored boolean to the web view's allowFileAccessFromFileURLs setting each time the
 * action is invoked on a container.
 */
package com.dralanix.uniwebview.internal.obfuscated

/**
 * Sets the `allowFileAccessFromFileURLs` setting.
 */
internal class SetAllowFileAccessFromFileUrlsAction(private val allowFileAccessFromFileUrls: Boolean) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        webViewContainer.webView.settings.allowFileAccessFromFileURLs = allowFileAccessFromFileUrls
    }
}

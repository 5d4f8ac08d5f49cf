package com.dralanix.uniwebview.internal.obfuscated

// Sets the `enabled` property on the web view's internal downloader.
internal class SetDownloaderEnabledAction(private val enabled: Boolean) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Changes the flag on the web view's downloader, not on the container.
        webViewContainer.webView.downloader.enabled = enabled
    }
}

package com.dralanix.uniwebview.internal.obfuscated

// Adds a string to the entries of the embedded webview holder's observer host.
internal class AddObserverEntryAction(private val item: String) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Goes to observerHost entries, not to hostHolder.extraSet.
        webViewContainer.webView.hostHolder.observerHost.entries.add(item)
    }
}

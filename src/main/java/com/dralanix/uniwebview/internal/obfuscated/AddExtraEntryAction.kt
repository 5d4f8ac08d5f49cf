package com.dralanix.uniwebview.internal.obfuscated

// Add a string to the internal extra set.
internal class AddExtraEntryAction(private val item: String) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Goes to hostHolder.extraSet, which is separate from the observerHost entries.
        webViewContainer.webView.hostHolder.extraSet.add(item)
    }
}

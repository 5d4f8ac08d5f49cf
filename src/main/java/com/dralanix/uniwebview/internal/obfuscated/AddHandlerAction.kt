package com.dralanix.uniwebview.internal.obfuscated

// Add a string to the handler set.
internal class AddHandlerAction(private val item: String) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // This action only adds; repeated calls pass the same string again.
        webViewContainer.webView.handlerRegistry.handlers.add(item)
    }
}

package com.dralanix.uniwebview.internal.obfuscated

// Closes the output stream and clears it together with the pending data.
internal object ClearStreamsAction : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // If no stream is open, close is skipped but both fields are still cleared.
        webViewContainer.outputStream?.close()
        webViewContainer.outputStream = null
        webViewContainer.pendingData = null
    }
}

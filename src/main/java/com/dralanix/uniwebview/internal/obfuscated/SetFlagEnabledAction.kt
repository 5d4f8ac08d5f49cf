package com.dralanix.uniwebview.internal.obfuscated

// Sets a boolean flag on the container.
internal class SetFlagEnabledAction(private val enabled: Boolean) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Changes the container field, not the web view or its settings.
        webViewContainer.flagEnabled = enabled
    }
}

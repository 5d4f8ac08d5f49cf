package com.dralanix.uniwebview.internal.obfuscated

import android.view.View

// Configures the webview's over-scroll mode based on scroll enablement.
internal class SetOverScrollModeAction(private val scrollEnabled: Boolean) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Only two modes are used; OVER_SCROLL_IF_CONTENT_SCROLLS is never chosen.
        val overScrollMode = if (scrollEnabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        webViewContainer.webView.overScrollMode = overScrollMode
    }
}

/*
 * Maps an integer code to a WebSettings cache mode and applies it to the container's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.WebSettings

/**
 * Action to configure the webview's caching mode.
 */
internal class SetCacheModeAction(private val mode: Int) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        val settings = webViewContainer.webView.settings
        // Codes 1 to 3 select specific modes. Any other value, such as 0 or -1, falls back to
        // LOAD_DEFAULT.
        settings.cacheMode = when (mode) {
            1 -> WebSettings.LOAD_NO_CACHE
            2 -> WebSettings.LOAD_CACHE_ELSE_NETWORK
            3 -> WebSettings.LOAD_CACHE_ONLY
            else -> WebSettings.LOAD_DEFAULT
        }
    }
}

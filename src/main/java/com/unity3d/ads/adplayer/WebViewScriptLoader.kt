package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [script] in the container's WebView: mode 0 evaluates it as JavaScript,
 * any other mode loads it as a URL.
 */
class WebViewScriptLoader(
    private val container: AndroidWebViewContainer,
    private val script: String,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every mode except 0, including negative ones, loads script as a URL. Both WebView calls
     * return nothing, so invoke yields Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> container.webView.evaluateJavascript(script, null)
        else -> {
            container.webView.loadUrl(script)
        }
    }
}

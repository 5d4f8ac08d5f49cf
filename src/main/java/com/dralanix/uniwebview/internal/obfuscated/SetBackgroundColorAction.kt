package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

/**
 * Sets the background color of the web view and the shared view using RGBA float values.
 */
internal class SetBackgroundColorAction(
    private val red: Float,
    private val green: Float,
    private val blue: Float,
    private val alpha: Float
) : Function1<WebViewContainer, Unit> {
    override fun invoke(webViewContainer: WebViewContainer) {
        // Each channel is scaled by 255 and truncated: 0.5 gives 127, 1.0 gives 255.
        val color = Color.argb(
            (alpha.times(255)).toInt(),
            (red.times(255)).toInt(),
            (green.times(255)).toInt(),
            (blue.times(255)).toInt()
        )
        webViewContainer.webView.setBackgroundColor(color)
        // When sharedView is null, only the web view is tinted.
        WebViewContainer.sharedView?.setBackgroundColor(color)
    }
}

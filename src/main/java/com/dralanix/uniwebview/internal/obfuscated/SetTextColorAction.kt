/*
 * Scales four float channels by 255 and packs them into one ARGB color. It applies that color to
 * the text of the toolbar's back, forward and done buttons.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

class SetTextColorAction(
    private val red: Float,
    private val green: Float,
    private val blue: Float,
    private val alpha: Float
) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        val uniWebViewToolbar = container.toolbar
        // Each channel is cut toward zero after scaling: 0.5 * 255 = 127.5 becomes 127. Color.argb
        // takes 0–255 per channel, so inputs in 0..1 map onto that range.
        val argb = Color.argb(
            (alpha * 255).toInt(),
            (red * 255).toInt(),
            (green * 255).toInt(),
            (blue * 255).toInt()
        )
        uniWebViewToolbar.goBackButton.setTextColor(argb)
        uniWebViewToolbar.goForwardButton.setTextColor(argb)
        uniWebViewToolbar.doneButton.setTextColor(argb)
    }
}

/*
 * Passes the four stored margins to the toolbar in left, top, right, bottom order, unchanged as
 * floats.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetMarginsAction(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setMargins(
            left,
            top,
            right,
            bottom
        )
    }
}

/*
 * Sets the toolbar's maximum height, cutting the float toward zero: 44.9 becomes 44.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetMaxHeightAction(private val maxHeight: Float) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setMaxHeight(maxHeight.toInt())
    }
}

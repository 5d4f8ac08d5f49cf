/*
 * Raises the container's view above its siblings in the parent's drawing order.
 */
package com.dralanix.uniwebview.internal.obfuscated

object BringToFrontAction : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.view.bringToFront()
    }
}

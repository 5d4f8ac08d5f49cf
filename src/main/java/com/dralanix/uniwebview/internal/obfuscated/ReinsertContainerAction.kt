/*
 * Moves the toolbar within the parent layout to the first or last position.
 */
package com.dralanix.uniwebview.internal.obfuscated

class ReinsertContainerAction(private val insertAtFront: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        val insertAtFront: Boolean = insertAtFront
        // The toolbar is removed first, because Android's addView throws for a view that already
        // has a parent.
        container.parentLayout.removeView(container.toolbar)
        if (insertAtFront) {
            container.parentLayout.addView(container.toolbar, 0)
        } else {
            container.parentLayout.addView(container.toolbar)
        }
    }
}

/*
 * When invoked, passes the stored drag-interaction flag to the container's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDragInteractionEnabledAction(private val dragInteractionEnabled: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.setDragInteractionEnabled(dragInteractionEnabled)
    }
}

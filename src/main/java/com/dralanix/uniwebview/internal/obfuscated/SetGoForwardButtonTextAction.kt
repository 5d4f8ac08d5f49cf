/*
 * When invoked, sets the toolbar's go-forward button text to the stored string.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetGoForwardButtonTextAction(private val goForwardButtonText: String) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setGoForwardButtonText(goForwardButtonText)
    }
}

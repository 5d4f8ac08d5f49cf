/*
 * When invoked, sets the toolbar's done button text to the stored string.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDoneButtonTextAction(private val doneButtonText: String) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setDoneButtonText(doneButtonText)
    }
}

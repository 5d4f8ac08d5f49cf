/*
 * When invoked, sets the toolbar's go-back button text to the stored string.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetGoBackButtonTextAction(private val goBackButtonText: String) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setGoBackButtonText(goBackButtonText)
    }
}

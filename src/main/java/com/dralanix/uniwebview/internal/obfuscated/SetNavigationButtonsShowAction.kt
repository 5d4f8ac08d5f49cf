/*
 * When invoked, passes the stored flag to the toolbar's setNavigationButtonsShow.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetNavigationButtonsShowAction(private val navigationButtonsShow: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.toolbar.setNavigationButtonsShow(navigationButtonsShow)
    }
}

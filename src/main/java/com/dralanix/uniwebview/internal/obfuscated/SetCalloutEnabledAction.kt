/*
 * When invoked, passes the stored callout-enabled flag to the container's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetCalloutEnabledAction(private val calloutEnabled: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.setCalloutEnabled(calloutEnabled)
    }
}

/*
 * When invoked, forwards the stored name and value to the container web view's callHandler.
 */
package com.dralanix.uniwebview.internal.obfuscated

class CallHandlerAction(private val name: String, private val value: String) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.callHandler(name, value)
    }
}

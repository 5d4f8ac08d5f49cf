/*
 * When invoked, passes the stored flag to the web view's setSendDownloadEventForContextMenu.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetSendDownloadEventForContextMenuAction(private val sendDownloadEvent: Boolean) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.uniWebView.setSendDownloadEventForContextMenu(sendDownloadEvent)
    }
}

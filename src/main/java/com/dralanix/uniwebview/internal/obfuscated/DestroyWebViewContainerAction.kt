/*
 * Tears down a container: detaches its view from any parent ViewGroup, releases its state, closes
 * and clears its output stream and pending data, and destroys the web view. It then drops the
 * container from the registry and runs the cleanup.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.view.ViewGroup

object DestroyWebViewContainerAction :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        container.view.parent?.let {
            (it as? ViewGroup)?.removeView(container.view)
        }
        container.releaseState()
        container.outputStream?.close()
        container.outputStream = null
        container.pendingData = null
        container.uniWebView.destroy()

        val key = container.key

        Logger.instance.log(
            LogLevel.DEBUG, "Removing web view container from manager: ${key}"
        )

        // The key stays registered until the rest of the teardown has finished.
        WebViewContainerRegistry.containers.remove(key)
        WebViewCleanup.cleanup()
    }
}

package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.CookieManager

/**
 * The live web view containers, by the name Unity gave them.
 */
object WebViewContainerRegistry {
    val containers = HashMap<String, WebViewContainer>()
}

/**
 * Runs after a container is removed: once none is left, the shared pop-up view is dropped and
 * cookies are written out.
 */
object WebViewCleanup {
    fun cleanup() {
        if (WebViewContainerRegistry.containers.isEmpty()) {
            WebViewContainer.sharedView = null
            CookieManager.getInstance().flush()
        }
    }
}

/*
 * Gives WebView JavaScript a postMessage method that passes each string unchanged to the onMessage
 * callback.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.card

import android.webkit.JavascriptInterface

internal class CardJsBridge(val onMessage: (String) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) {
        onMessage(message)
    }
}

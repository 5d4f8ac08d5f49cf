/*
 * Routes each DisplayMessage to its display action: a WebView response starts
 * WebViewDisplayCoroutine, while orientation, URL and finish requests call the display directly.
 * Anything thrown while routing becomes a DisplayError.
 */
package com.unity3d.ads.adplayer

import androidx.lifecycle.lifecycleScope
import com.unity3d.services.core.domain.SDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a DisplayMessage for [display]; a failure is reported as a DisplayError.
 */
class DisplayMessageHandler2(
    private val display: FullScreenWebViewDisplay
) : suspend (DisplayMessage) -> Unit {
    override suspend fun invoke(
        p1: DisplayMessage
    ) {
        val message = p1
        try {
            when (message) {
                is DisplayMessage.WebViewInstanceResponse -> {
                    val details = message.webView
                    // This scope runs on the main dispatcher and is not tied to the display's
                    // lifecycle; a failed cast here lands in the catch below.
                    val baseCoroutineScope = CoroutineScope((display.dispatchers as SDKDispatchers).main)
                    baseCoroutineScope.launch(block = WebViewDisplayCoroutine(details, display, 2))
                }
                is DisplayMessage.SetOrientation -> {
                    display.setRequestedOrientation(message.orientation)
                }
                is DisplayMessage.OpenUrl -> {
                    val opportunityId = message.opportunityId
                    val url = message.url
                    val extras = message.extras
                    display.openUrl(opportunityId, url, extras)
                }
                is DisplayMessage.DisplayFinishRequest -> {
                    display.finishDisplay()
                }
            }
        } catch (ex: Throwable) {
            // Only throws from routing are caught here, not failures inside the launched
            // coroutine; the error is sent in its own coroutine, so invoke does not wait.
            display.lifecycleScope
                .launch((display.dispatchers as SDKDispatchers).default, block = DisplayErrorEmitter(display, ex))
        }
    }
}

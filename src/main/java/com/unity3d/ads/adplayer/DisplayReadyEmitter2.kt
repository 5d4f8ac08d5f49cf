/*
 * Coroutine body that ignores its scope argument and finishes once a single DisplayReady, keyed by
 * the display's opportunityId, has been emitted.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a DisplayReady for [display] through
 * [AndroidFullscreenWebViewAdPlayer.displayMessages].
 */
class DisplayReadyEmitter2(
    private val display: FullScreenWebViewDisplay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayReady(display.opportunityId)
        )
    }
}

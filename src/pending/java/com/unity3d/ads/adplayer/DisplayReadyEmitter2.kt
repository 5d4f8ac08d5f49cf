package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a DisplayReady for [display] through
 * [AndroidFullscreenWebViewAdPlayer.displayMessages].
 */
class DisplayReadyEmitter2(
    private val display: FullScreenWebViewDisplay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // showOptions and displayOptions are read from the display when invoke runs, not when this
        // object is created.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayReady(display.opportunityId, display.showOptions, display.displayOptions)
        )
    }
}

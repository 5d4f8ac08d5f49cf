package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a DisplayError for [display] with the message of [error] through
 * [AndroidFullscreenWebViewAdPlayer.displayMessages].
 */
class DisplayErrorEmitter(
    private val display: FullScreenWebViewDisplay,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A throwable with a null message is reported as "Unknown error", tagged with the
        // display's opportunityId.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayError(display.opportunityId, error.message ?: "Unknown error")
        )
    }
}

package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [DisplayMessage.FocusChanged] for the display's opportunity with the captured focus state.
 */
class FocusChangedEmitLambda(
    private val display: FullScreenWebViewDisplay,
    private val hasFocus: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused; hasFocus is fixed at construction, not read at emit time.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.FocusChanged(display.opportunityId, hasFocus),
        )
    }
}

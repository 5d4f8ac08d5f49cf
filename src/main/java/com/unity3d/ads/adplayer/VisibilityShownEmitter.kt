/*
 * Invoking it emits VisibilityChanged with visible set to true for the display's opportunity ID on
 * displayMessages.
 */
package com.unity3d.ads.adplayer

private class VisibilityShownEmitter(private val display: FullScreenWebViewDisplay) {
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.VisibilityChanged(
                display.opportunityId,
                true
            )
        )
    }
}

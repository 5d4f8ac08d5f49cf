/*
 * Invoking it emits VisibilityChanged with visible set to false for the display's opportunity ID
 * on displayMessages.
 */
package com.unity3d.ads.adplayer

private class VisibilityHiddenEmitter(private val display: FullScreenWebViewDisplay) {
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.VisibilityChanged(
                display.opportunityId,
                false
            )
        )
    }
}

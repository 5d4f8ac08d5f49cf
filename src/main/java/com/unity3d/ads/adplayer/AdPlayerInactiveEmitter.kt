/*
 * Invoking it emits a display error tagged with the display's opportunity ID on the fullscreen
 * player's shared displayMessages flow, saying the player is inactive.
 */
package com.unity3d.ads.adplayer

private class AdPlayerInactiveEmitter(private val display: FullScreenWebViewDisplay) {
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayError(
                opportunityId = display.opportunityId,
                description = "AdPlayer is not active. Could be because show was called while the app was in background."
            )
        )
    }
}

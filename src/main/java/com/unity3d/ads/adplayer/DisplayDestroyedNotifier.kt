/*
 * Invoking it posts a DisplayDestroyed message carrying only the display's opportunity ID to the
 * fullscreen player's shared displayMessages flow.
 */
package com.unity3d.ads.adplayer

internal class DisplayDestroyedNotifier(private val display: FullScreenWebViewDisplay) {
    /**
     * Tells the player that the display closed.
     */
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayDestroyed(
                opportunityId = display.opportunityId,
            )
        )
    }
}

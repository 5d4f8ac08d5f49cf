package com.unity3d.ads.adplayer

private class FullscreenDisplayDestroyedNotifier(private val display: FullScreenWebViewDisplay) {
    /**
     * isRecovered takes whether the display is finishing; only false (destroyed from outside) lets
     * the handler try recovery first.
     */
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayEvents.emit(
            DisplayMessage.DisplayDestroyed(
                opportunityId = display.opportunityId,
                isRecovered = display.isFinishing,
            )
        )
    }
}

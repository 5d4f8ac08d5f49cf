package com.unity3d.ads.adplayer

private class DisplayDestroyedNotifier(private val display: FullScreenWebViewDisplay) {
    /**
     * Passes adObject as isRecovered; the handler tries recovery only when it is false.
     */
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayEvents.emit(
            DisplayMessage.DisplayDestroyed(
                opportunityId = display.opportunityId,
                isRecovered = display.adObject,
            )
        )
    }
}

package com.unity3d.ads.adplayer

internal class WebViewAttachErrorEmitter(
    private val display: FullScreenWebViewDisplay
) {
    suspend fun emit() {
        // The error goes on the shared displayMessages flow, tagged with the display's opportunity.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayError(
                display.opportunityId,
                "WebView failed to attach to FullScreenWebViewDisplay."
            )
        )
    }
}

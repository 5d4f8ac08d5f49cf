/*
 * Routes one display message to the fullscreen player. It loads the web view when the display is
 * ready, answers web view requests, turns visibility and focus changes into dispatched events,
 * handles destroy and error messages, and ignores every other message type.
 */
package com.unity3d.ads.adplayer

private class DisplayMessageHandler(private val message: DisplayMessage, private val player: AndroidFullscreenWebViewAdPlayer) {

    suspend operator fun invoke() {
        val webViewAdPlayer = player.webViewAdPlayer


        when (val displayMessage = message) {
            is DisplayMessage.DisplayReady -> {
                // Skipped when isLoaded is true, so a web view that is already loaded is not
                // loaded again.
                if (!displayMessage.isLoaded) {
                    webViewAdPlayer.loadWebView(displayMessage.params)
                }
            }
            is DisplayMessage.WebViewInstanceRequest -> {
                // The reply goes on displayEvents rather than displayMessages and carries the
                // container's web view for the same opportunity ID.
                AndroidFullscreenWebViewAdPlayer.displayEvents.emit(
                    DisplayMessage.WebViewInstanceResponse(
                        opportunityId = displayMessage.opportunityId,
                        webViewInstance = (player.container as AndroidWebViewContainer).webView
                    )
                )
            }
            is DisplayMessage.VisibilityChanged -> {
                webViewAdPlayer.dispatchEvent(
                    VisibilityEventFactory(displayMessage.visible, 1)
                )
            }
            is DisplayMessage.FocusChanged -> {
                webViewAdPlayer.dispatchEvent(
                    VisibilityEventFactory(displayMessage.focused, 0)
                )
            }
            is DisplayMessage.DisplayDestroyed -> {
                // Recovery is tried only when isRecovered is exactly false; any other value goes
                // straight to the destroy event.
                if (displayMessage.isRecovered == false) {
                    // check if we should recover the WebView and if the recovery was success
                    if (player.recoverer?.onExternalDestroy(player.backgrounded.get()) == true) {
                        // A successful recovery returns early, so no destroy event is dispatched.
                        return
                    }
                }

                // recovery not attempted or failed
                webViewAdPlayer.dispatchEvent(
                    com.ironsource.environment.thread.c(6)
                )
            }
            is DisplayMessage.DisplayError -> {
                player.prepare()
            }
            else ->{}
        }
    }
}

/*
 * Invoking it emits a DisplayError for the display's opportunity ID on displayMessages, with a
 * description saying the opportunity ID was not found.
 */
package com.unity3d.ads.adplayer

private class OpportunityErrorEmitter(private val display: FullScreenWebViewDisplay) {
    suspend operator fun invoke() {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.DisplayError(
                opportunityId = display.opportunityId,
                description = "Opportunity ID not found"
            )
        )
    }
}

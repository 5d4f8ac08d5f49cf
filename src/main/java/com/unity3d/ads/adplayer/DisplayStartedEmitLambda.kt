package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.ShowEvent

/**
 * Emits [DisplayMessage.DisplayStarted] for the player's opportunity on each show event.
 */
class DisplayStartedEmitLambda(
    private val player: AndroidFullscreenWebViewAdPlayer,
) : suspend (ShowEvent) -> Unit {
    override suspend fun invoke(showEvent: ShowEvent) {
        // The show event's contents are ignored; only the player's opportunity id is emitted.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(DisplayMessage.DisplayStarted(player.opportunityId))
    }
}

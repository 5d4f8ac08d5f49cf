/*
 * Lets a Flow of OfferwallEvent be collected straight into a WebViewAdPlayer, so collection
 * suspends on each event until the player's send call returns.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected offerwall events to [WebViewAdPlayer.sendOfferwallEvent].
 */
internal class OfferwallEventCollector(private val player: WebViewAdPlayer) : FlowCollector<OfferwallEvent> {
    override suspend fun emit(value: OfferwallEvent) {
        player.sendOfferwallEvent(value)
    }
}

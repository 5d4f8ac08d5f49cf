/*
 * Emits one DisplayReady message, tagged with the player's opportunityId, into the displayMessages
 * flow reached through AndroidFullscreenWebViewAdPlayer's class.
 */
package com.unity3d.ads.adplayer

internal class DisplayReadyEmitter(
  private val player: AndroidFullscreenWebViewAdPlayer,
  private val options: AndroidShowOptions) {
  public suspend fun emit(): Unit {
    AndroidFullscreenWebViewAdPlayer.displayMessages.emit(DisplayMessage.DisplayReady(player.opportunityId))
  }
}

/*
 * A one-argument callback bound to a single WebViewAdPlayer, with its behaviour fixed by kind at
 * construction. For storage events, invoke only launches a coroutine in the player's scope and
 * returns Unit at once, without waiting for the event to be handled.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.core.device.Storage
import com.unity3d.services.core.device.StorageEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// kind 0 forwards a storage event to the player; any other kind unregisters the player's storage callback.
class StorageEventHandler(val player: WebViewAdPlayer, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val eventInfo = value as StorageEventInfo
                player.scope.launch(
                    block = com.google.firebase.sessions.f0(player, eventInfo, null, 7) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }

            else -> {
                val exception = value as Throwable
                val callback = player.storageEventCallback
                // Atomically removes this player's storageEventCallback from the shared
                // Storage.eventCallbacks; other players' callbacks stay registered.
                Storage.eventCallbacks.update { callbacks -> callbacks - callback }
                return Unit
            }
        }
    }
}

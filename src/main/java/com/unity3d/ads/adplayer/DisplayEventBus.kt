package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide message bus for display lifecycle messages.
 */
internal object DisplayEventBus {
    /**
     * With no replay, a message sent while nobody collects is lost.
     */
    val events = MutableSharedFlow<DisplayMessage>()
}

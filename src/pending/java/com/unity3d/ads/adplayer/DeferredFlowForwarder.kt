/*
 * Chooses one flow of the deferred player's underlying player by a numeric selector and re-emits
 * every value of that flow into the given collector, suspending until that flow completes.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards one of the deferred player's flows into the collector; [type] selects which one.
 */
class DeferredFlowForwarder(
    private val abDeferredAdPlayer: DeferredAdPlayer,
    private val type: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // 0 selects errors, 1 state and any other value events; requirePlayer runs inside invoke,
        // so the player is looked up when collection starts.
        val flow: Flow<Any?> = when (type) {
            0 -> {
                val getErrors = abDeferredAdPlayer.requirePlayer().getErrors()
                getErrors
            }
            1 -> {
                val state = abDeferredAdPlayer.requirePlayer().getState()
                state
            }
            else -> {
                val events = abDeferredAdPlayer.requirePlayer().getEvents()
                events
            }
        }
        flowCollector.emitAll(flow)
    }
}

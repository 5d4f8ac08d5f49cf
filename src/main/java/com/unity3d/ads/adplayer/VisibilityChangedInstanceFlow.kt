/*
 * Narrows an untyped upstream to VisibilityChanged messages; in DisplayRecoverer this feeds the
 * opportunity filter, so that filter's cast always succeeds.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangedInstanceFlow(private val upstream: Flow<Any?>) : Flow<DisplayMessage.VisibilityChanged> {
    override suspend fun collect(collector: FlowCollector<DisplayMessage.VisibilityChanged>) {
        upstream.collect(VisibilityChangedInstanceCollector(collector))
    }

}

/*
 * Narrows visibility messages to one recoverer's opportunity; each collect wraps the collector in
 * a fresh VisibilityChangedFilterCollector.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangedFilterFlow(
    private val upstream: Flow<Any?>,
    private val recoverer: DisplayRecoverer,
) : Flow<DisplayMessage.VisibilityChanged> {
    override suspend fun collect(collector: FlowCollector<DisplayMessage.VisibilityChanged>) {
        upstream.collect(VisibilityChangedFilterCollector(collector, recoverer))
    }

}

/*
 * Forwards only visibility messages whose opportunityId matches the recoverer's. Upstream must
 * carry only VisibilityChanged values, because any other value fails the cast.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangedFilterCollector(
    private val collector: FlowCollector<DisplayMessage.VisibilityChanged>,
    private val recoverer: DisplayRecoverer,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val visibility = value as DisplayMessage.VisibilityChanged
        if (visibility.opportunityId == recoverer.opportunityId) {
            collector.emit(visibility)
        }
    }
}

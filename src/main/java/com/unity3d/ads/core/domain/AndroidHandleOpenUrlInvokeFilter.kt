/*
 * Wraps a display-message flow so that each message passes through a filtering collector, which
 * forwards only open-URL results for the given ad.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.DisplayMessage
import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AndroidHandleOpenUrlInvokeFilter(
    val flow: Flow<DisplayMessage>,
    val adObject: AdObject
) : Flow<DisplayMessage> {
    override suspend fun collect(collector: FlowCollector<DisplayMessage>) {
        flow.collect(
            AndroidHandleOpenUrlInvokeFilterCollector(
                collector,
                adObject
            )
        )
    }
}

/*
 * Turns focus updates into activities. It passes on a Focused state's activity only while its
 * reference is live and it isn't the ad display itself; other states are dropped.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import com.unity3d.ads.core.data.repository.ActivityHolder
import com.unity3d.ads.core.data.repository.FocusState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusedActivityCollector(private val collector: FlowCollector<Activity>) : FlowCollector<ActivityHolder> {
    override suspend fun emit(value: ActivityHolder) {
        val focused = (value as? FocusState.Focused)?.activity?.get()
        if (focused != null && focused !is FullScreenWebViewDisplay) {
            collector.emit(focused)
        }
    }
}

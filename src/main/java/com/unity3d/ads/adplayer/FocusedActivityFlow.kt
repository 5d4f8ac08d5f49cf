/*
 * Wraps a focus flow so that each collection sees only usable focused host activities, filtered by
 * a new FocusedActivityCollector.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import com.unity3d.ads.core.data.repository.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FocusedActivityFlow(private val upstream: Flow<ActivityHolder>) : Flow<Activity> {
    override suspend fun collect(collector: FlowCollector<Activity>) {
        upstream.collect(FocusedActivityCollector(collector))
    }

}

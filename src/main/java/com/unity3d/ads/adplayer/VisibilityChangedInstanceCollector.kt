/*
 * Passes VisibilityChanged messages through and silently drops every other value, so downstream
 * collectors can rely on the type.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangedInstanceCollector(private val collector: FlowCollector<DisplayMessage.VisibilityChanged>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val message = value) {
            is DisplayMessage.VisibilityChanged -> collector.emit(message)
            else -> Unit
        }
    }
}

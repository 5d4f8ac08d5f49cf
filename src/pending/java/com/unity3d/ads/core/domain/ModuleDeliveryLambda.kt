package com.unity3d.ads.core.domain

import com.unity3d.ads.UnityAdsInitModuleListener
import quasavel.v1.ModuleConfigs
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import okio.BufferedSource

/**
 * Delivers the module configs to the listener while holding that listener's mutex.
 */
public suspend fun moduleDelivery(configs: AndroidDeliverModuleConfigs, listener: UnityAdsInitModuleListener, b: ModuleConfigs, map: MutableMap<String, String>): Unit {
    val concurrentHashMap = configs.listenerMutexes
    // One mutex per listener, so deliveries to the same listener run one at a time while other
    // listeners proceed.
    val mutex: Mutex = concurrentHashMap.getOrPut(listener) { Mutex() }
    mutex.lock()
    try {
        AndroidDeliverModuleConfigs.deliverConfigs(configs, listener, b, map)
    } finally {
        // Released in finally so a throwing delivery cannot leave the listener locked.
        mutex.unlock()
    }
}

/**
 * Copies the buffered source into the writer's channel until the source closes,
 * the context is no longer active or the shared counter turns negative.
 */
public suspend fun moduleDeliverySource(source: io.ktor.utils.io.n1, bufferedSource: BufferedSource, context: CoroutineContext, data: HttpRequestData): Unit {
    // use closes the source on every exit, including exceptions.
    bufferedSource.use {
        val element: Ref.IntRef = Ref.IntRef()
        // The counter starts at 0, so the first pass runs whenever the source is open and the
        // context active.
        while (bufferedSource.isOpen && context.isActive && element.element >= 0) {
            source.r().w(1, coil.size.e(element, bufferedSource, data, 1))
        }
    }
}

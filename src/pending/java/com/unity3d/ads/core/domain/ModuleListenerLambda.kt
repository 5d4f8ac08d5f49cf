package com.unity3d.ads.core.domain

import com.unity3d.ads.UnityAdsInitModuleListener
import kotlinx.coroutines.sync.Mutex

/**
 * Delivers the failure message to the listener while holding that listener's mutex.
 */
public suspend fun moduleListener(configs: AndroidDeliverModuleConfigs, listener: UnityAdsInitModuleListener, s: String): Unit {
    val concurrentHashMap = configs.listenerMutexes
    // Same mutex map as config delivery, so a failure and configs never reach one listener
    // concurrently.
    val mutex: Mutex = concurrentHashMap.getOrPut(listener) { Mutex() }
    mutex.lock()
    try {
        AndroidDeliverModuleConfigs.deliverFailure(configs, listener, s)
    } finally {
        mutex.unlock()
    }
}

package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import quasavel.v1.AssetInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Caches the asset; any failure other than cancellation is ignored.
 */
public suspend fun assetDownload(assets: CacheAssets, asset: AssetInfo, adObject: AdObject): Unit {
    // The function returns normally even when caching fails.
    try {
        val cacheFile = assets.cacheFile
        val id: String = asset.id
        // Positions 4 and 6 are left to their defaults (mask 80)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.google.android.play.core.appupdate.a.q(
                cacheFile, id, adObject, null, asset.priority, 0, asset.required, null, continuation, 80
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the caller is not swallowed by the catch-all below, which drops
        // every other failure.
        throw e
    } catch (ignored: Throwable) {
    }
}

/**
 * Caches the asset and returns the result of the cache call.
 */
public suspend fun assetDownloadUnwrapped(assetLoader: CacheAssets, asset: AssetInfo, adObject: AdObject): Any? {
    // Unlike assetDownload, failures here propagate to the caller.
    val reference = assetLoader.cacheFile
    val id: String = asset.id
    val priority: Int = asset.priority
    val required: Boolean = asset.required
    // Positions 4 and 6 are left to their defaults (mask 80)
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        com.google.android.play.core.appupdate.a.q(
            reference, id, adObject, null, priority, 0, required, null, continuation, 80
        )
    }
}

/*
 * Fetches fileId from the asset's cache repository; both variant branches make the same call, so
 * variant never changes the outcome.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineScope

class GetCachedAssetLambda(
    val asset: GetCachedAsset,
    val fileId: String,
    val variant: Int,
) {
    public suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> asset.cacheRepository.getFile(fileId)
            else -> asset.cacheRepository.getFile(fileId)
        }
    }
}

/*
 * Caches an ad's required assets one by one and waits for them, then sends a timed success or
 * failure diagnostic event and returns whether all succeeded. Only on success are the other assets
 * cached in the background.
 */
package com.unity3d.ads.core.domain

import com.facebook.appevents.ml.c
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult
import quasavel.v1.AdAsset
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CacheAssets(
    private val cacheFile: CacheFile,
    private val sendDiagnosticEvent: SendDiagnosticEvent
) {
    suspend operator fun invoke(adObject: AdObject, assetList: List<AdAsset>): Boolean {
        val startTimeMark = TimeSource.Monotonic.markNow()
        // partition puts required assets in the first list and all others in the second; with no
        // required assets the wait is empty and the call succeeds.
        val (precachedAssetList, uncachedAssetList) = assetList.partition { it.required }

        val result = try {
            Result.success(coroutineScope { cacheAssetsBlocking(precachedAssetList, adObject) })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled caller is not reported as a caching failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val failure = result.exceptionOrNull()
        // Null only when no exception was thrown and no result is a CacheResult.Failure; otherwise
        // the first failure's reason name, the exception message, or the exception class name.
        val errorDebug = if (failure == null) {
            (result.getOrThrow().firstNotNullOfOrNull { it as? CacheResult.Failure })?.reason?.name
        } else failure.message ?: failure::class.java.simpleName
        val durationMillis = c.o(startTimeMark)

        val isSuccess = errorDebug == null

        if (isSuccess) {
            sendDiagnosticEvent(
                "native_asset_cache_success_time", duration = durationMillis, adObject = adObject
            )
            // The remaining assets are cached in the background
            for (asset in uncachedAssetList) {
                adObject.scope.launch {
                    cacheFile.invoke(asset, adObject = adObject)
                }
            }
        } else {
            sendDiagnosticEvent(
                "native_asset_cache_failure_time", duration = durationMillis, adObject = adObject,
                tags = mapOf("reason_debug" to errorDebug)
            )
        }

        return isSuccess
    }

    private suspend fun cacheAssetsBlocking(
        assetList: List<AdAsset>,
        adObject: AdObject
    ): List<CacheResult> = assetList.map {
        cacheFile.invoke(
            it,
            adObject = adObject
        )
    }
}

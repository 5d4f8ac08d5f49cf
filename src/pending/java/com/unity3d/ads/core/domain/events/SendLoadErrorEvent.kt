/*
 * Turns a failed ad load into a load-error operative event and sends it through the operative
 * event API. invoke first picks an error type from the failure's cause and reason string. Only
 * when a type is found does it build the error payload (message, token, latency and, through
 * applySnapshot, any asset-cache figures) and send it with the session id and the ad id and
 * placement taken from the load context. Send failures are logged and swallowed, except
 * cancellation.
 */
package com.unity3d.ads.core.domain.events

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AssetCacheTracker
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.data.model.exception.GatewayException
import com.unity3d.ads.core.data.model.exception.UnityAdsNetworkException
import com.unity3d.ads.core.domain.LoadContext
import com.unity3d.ads.core.log.Logger
import quasavel.v1.AdFormat
import quasavel.v1.OperativeEventErrorDataKt
import quasavel.v1.OperativeEventErrorType
import quasavel.v1.OperativeEventType
import quasavel.v1.operativeEventErrorData
import java.util.concurrent.CancellationException

class SendLoadErrorEvent(
    private val operativeEventApi: GetOperativeEventApi,
    private val logger: Logger,
) {
    suspend operator fun invoke(
        loadError: LoadResult.Failure,
        sharedSessionId: ByteString,
        loadContext: LoadContext?,
        isBanner: Boolean,
    ) {
        // Network failures other than gateway errors are not reported.
        val errorType = when (loadError.cause) {
            // A null cause also passes this branch, because null is not a
            // UnityAdsNetworkException, so the reason string decides. For example, a null cause
            // with reason "adviewer" gives AD_VIEWER, while a non-gateway network exception gives
            // null.
            !is UnityAdsNetworkException, is GatewayException -> when (loadError.reason) {
                "timeout" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
                "gateway" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_GATEWAY
                "invalid_url" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                "asset_cache" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                "webview_assets_cache" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                "invalid_admarkup" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP
                "timeout_initialization" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
                "adviewer" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER
                "no_webview_entry_point" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                else -> null
            }
            else -> null
        }
        // A null type, from an unknown reason or a filtered cause, skips the send entirely.
        errorType?.let {
            try {
                operativeEventApi.sendOperativeEvent(
                    eventType = OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR,
                    sharedSessionId = sharedSessionId,
                    adId = loadContext?.adObject?.adId ?: ByteString.EMPTY,
                    operativeEvent = operativeEventErrorData {
                        this.errorType = it
                        // When a cause exists its message wins, falling back to an empty string,
                        // so debugMessage and message are read only when cause is null.
                        this.message = loadError.cause?.let { cause -> cause.message ?: "" }
                            ?: loadError.debugMessage ?: loadError.message ?: ""
                        loadError.errorToken?.let { this.errorToken = it }
                        loadContext?.startTime?.let {
                            this.errorLatencyMs = com.facebook.appevents.ml.c.o(it).toLong()
                        }
                        loadContext?.adObject?.assetCacheTracker?.let { applySnapshot(it.snapshot()) }
                    }.toByteString(),
                    placementId = loadContext?.adObject?.placementId,
                    adFormat = if (isBanner) AdFormat.AD_FORMAT_BANNER else null,
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so the calling coroutine still stops; any other failure
                // is only logged.
                if (e is CancellationException) throw e
                logger.error("Failed to send load_error operative event", e)
            }
        }
    }

    /**
     * Copies only non-null snapshot fields, so unset ones keep the payload defaults; sizes and
     * times become Long and file counts Int to fit the payload fields.
     */
    private fun OperativeEventErrorDataKt.Dsl.applySnapshot(snapshot: AssetCacheTracker.Snapshot) {
        snapshot.cacheHit?.let { cacheHit = it }
        snapshot.cachedAssetSizeBytes?.let { cachedAssetSizeBytes = it.toLong() }
        snapshot.cachingTimeMs?.let { cachingTimeMs = it.toLong() }
        snapshot.mandatoryFilesRequested?.let { mandatoryFilesRequested = it.toInt() }
        snapshot.mandatoryFilesCached?.let { mandatoryFilesCached = it.toInt() }
    }
}

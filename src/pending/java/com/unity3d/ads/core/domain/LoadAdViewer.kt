/*
 * Loads an ad viewer for an ad object. It creates the web view container, wraps it in a bridge and
 * an ad player, attaches load data and invocation handling, loads the HTML file, then waits for
 * the player's first event. Creating the container and loading the HTML are each timed, and each
 * reports a success or failure diagnostic before any error is rethrown. loadAd stores the new
 * player on the ad object, while loadAdWithCallback lets the caller choose where it goes. Once the
 * container exists, any failure or cancellation destroys both the player and the container.
 */
package com.unity3d.ads.core.domain

import android.util.Base64
import com.facebook.appevents.iap.h
import com.facebook.appevents.ml.c
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AdPlayerSink
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdViewerLoadData
import com.unity3d.ads.core.data.repository.DiagnosticSourceRepository
import quasavel.v1.AdResponse
import quasavel.v1.DiagnosticAdType
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME
import quasavel.v1.DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class LoadAdViewer(
    private val getWebViewContainer: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayerUseCase,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DiagnosticSourceRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) {

    /**
     * Times the container creation and reports a success or failure diagnostic in milliseconds. It
     * then returns the container or rethrows the captured failure, so the diagnostic is always
     * sent before the error spreads. A cancellation escapes measureTimedValue and so sends no
     * diagnostic.
     */
    public suspend fun loadWebViewContainer(adObject: AdObject): AdPlayerSink {
        val value = measureTimedValue {
            // Cancellation is rethrown, any other failure is kept in the result
            try {
                Result.success(getWebViewContainer(adObject.scope, adObject))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        sendDiagnosticEvent(
            if (value.value.isSuccess) {
                DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME
            } else {
                DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME
            },
            value.duration.toDouble(DurationUnit.MILLISECONDS),
            adObject = adObject
        )

        return value.value.getOrThrow()
    }

    /**
     * The callback stores the player on the ad object as soon as it is built, before the HTML
     * loads, so the catch block in loadAdWithCallback can clear it again on failure.
     */
    public suspend fun loadAd(
        adObject: AdObject,
        response: AdResponse,
        webViewUrl: String,
        adType: DiagnosticAdType
    ): AdPlayer = loadAdWithCallback(
        adObject,
        response,
        webViewUrl,
        adType
    ) { adObject.adPlayer = it }

    /**
     * onAdPlayerLoaded runs once, right after the player is built and before load data,
     * invocations and HTML are set, so it must not assume the player has finished loading.
     */
    public suspend fun loadAdWithCallback(
        adObject: AdObject,
        response: AdResponse,
        webViewUrl: String,
        adType: DiagnosticAdType,
        onAdPlayerLoaded: (AdPlayer) -> Unit
    ): AdPlayer {
        // The container is created outside the try, so a failure here leaves nothing to clean up;
        // every failure after this point destroys the container.
        val webView = loadWebViewContainer(adObject)
        var adPlayer: AdPlayer? = null

        try {
            // Taken after the container exists and used only for the create-ad-object diagnostics
            // below.
            val startTime = TimeSource.Monotonic.markNow()
            sendDiagnosticEvent(
                DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER,
                adObject = adObject
            )

            // The bridge observer comes first because both the player and the invocation handler
            // attach to it.
            val observer = getWebViewBridge(webView, adObject.scope)
            val player = getAdPlayer(observer, webView, adObject, adType)
            adPlayer = player
            // Notify the caller that AdPlayer is created
            onAdPlayerLoaded(adPlayer)

            val adData = h.z(response.adData)
            // The impression configuration's raw bytes are Base64 encoded without line breaks.
            val impressionConfiguration = Base64.encodeToString(response.impressionConfiguration.toByteArray(), Base64.NO_WRAP)
            val adDataRefreshToken = h.z(response.adDataRefreshToken)
            val loadData = AdViewerLoadData(
                webViewUrl,
                adData,
                impressionConfiguration,
                adDataRefreshToken
            )
            // Load data is stored on the ad object before invocations are wired and before the
            // HTML loads.
            adObject.viewerLoadData = loadData
            observer.invocations = getHandleInvocationsFromAdViewer(
                loadData.adData,
                loadData.adDataRefreshToken,
                loadData.impressionConfiguration,
                adObject
            )
            // Device info updates are forwarded to the player for as long as the player's scope is
            // active, because the collection is launched in that scope.
            deviceInfoRepository.deviceInfoFlow.onEach { player.onDeviceInfoEvent(it) }.launchIn(
                adPlayer.scope
            )

            loadHtmlFile(adObject, webViewUrl, webView)

            // Suspends until the player emits its first event; only that event decides the
            // outcome, and an Error fails the load with its message.
            val loadResult = adPlayer.events.first()

            val loadTime = c.o(startTime)
            if (loadResult is LoadEvent.Error) {
                sendDiagnosticEvent(
                    DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME,
                    loadTime,
                    adObject = adObject
                )
                throw AdViewerLoadException(loadResult.message)
            } else {
                sendDiagnosticEvent(
                    DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME,
                    loadTime,
                    adObject = adObject
                )
            }

            return adPlayer
        } catch (e: Throwable) {
            // Clears the ad object's player only if it is still the one created here, so a player
            // set elsewhere is left alone.
            if (adPlayer != null && adObject.adPlayer == adPlayer) {
                adObject.adPlayer = null
            }
            // Release the partially loaded WebView/AdPlayer, even if the load was cancelled
            withContext(NonCancellable) {
                // The player is destroyed only if it was created, but the container is always
                // destroyed because it exists before the try.
                adPlayer?.destroy()
                webView.destroy()
            }
            // The original error, including a cancellation, is rethrown after cleanup.
            throw e
        }
    }

    /**
     * Follows the same timing and reporting pattern as loadWebViewContainer for loading the HTML
     * URL into the container. Any failure other than cancellation is reported and then rethrown.
     */
    public suspend fun loadHtmlFile(
        adObject: AdObject,
        htmlUrl: String,
        webView: AdPlayerSink
    ) {
        val value = measureTimedValue {
            // Cancellation is rethrown, any other failure is kept in the result
            try {
                Result.success(webView.loadHtml(htmlUrl))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        sendDiagnosticEvent(
            if (value.value.isSuccess) {
                DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME
            } else {
                DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME
            },
            value.duration.toDouble(DurationUnit.MILLISECONDS),
            adObject = adObject
        )

        return value.value.getOrThrow()
    }
}

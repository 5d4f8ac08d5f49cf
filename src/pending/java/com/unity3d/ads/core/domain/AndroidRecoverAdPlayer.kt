/*
 * Rebuilds a web view ad player for an ad whose player scope is no longer active, and a mutex lets
 * only one recovery run at a time on this instance. invoke checks the old player, a configuration
 * flag and the player kind. It then creates a container, a new player and an invocation handler on
 * a fresh scope, and waits, within a configured timeout, for the viewer's first load event. On
 * success the new player and scope are stored on the ad object and display property updates are
 * forwarded to the player. Failures tear down what was created through stopAndFail and report a
 * diagnostic through failedResult, and the finally block puts the previous player and scope back.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AdPlayerSink
import com.unity3d.ads.adplayer.AndroidEmbeddableWebViewAdPlayer
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.isAdPlayerHelpersApplicable

import java.util.concurrent.CancellationException

import kotlin.time.TimeMark
import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * createAdPlayerScope is called once for each attempt that passes the early checks, so each
 * recovery gets its own scope, which becomes adObject.adPlayerScope on success.
 */
internal class AndroidRecoverAdPlayer(
    private val getWebViewContainerUseCase: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayerUseCase,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val createAdPlayerScope: () -> CoroutineScope,
) : RecoverAdPlayer {

    /**
     * Serializes calls to invoke, so two recoveries of the same ad cannot both build a player and
     * overwrite each other's result on the ad object.
     */
    private val mutex = Mutex()

    /**
     * Returns Unit when there is no player or recovery does not apply, AlreadyActive when the
     * current player's scope still runs, Failed with a reason, or Success once a new player is
     * installed.
     */
    override suspend fun invoke(adObject: AdObject): RecoverAdPlayer.Result = mutex.withLock {
        val player = adObject.player ?: return@withLock RecoverAdPlayer.Result.Unit
        if (player.scope.isActive) {
            return RecoverAdPlayer.Result.AlreadyActive
        }

        val config = (sessionRepository as AndroidSessionRepository).getStaticConfiguration()
        val featureFlag = config.newAdOperationStates.recoverPlayer
        val isAdPlayerHelpersApplicable = player.isAdPlayerHelpersApplicable
        // The ad is skipped when the recoverPlayer flag is off, when the helpers do not apply to
        // the player, or when the player is an embeddable web view player.
        if (!featureFlag || !isAdPlayerHelpersApplicable || player is AndroidEmbeddableWebViewAdPlayer) {
            return@withLock RecoverAdPlayer.Result.Unit
        }

        // Marked only after the early checks, so the reported time covers just the recovery work,
        // including the no_load_data failure.
        val startTime = TimeSource.Monotonic.markNow()

        // This fails before any scope, container or player exists, so there is nothing to tear
        // down.
        val loadData = adObject.loadData ?: return@withLock failedResult(
            reason = "no_load_data",
            adObject = adObject,
            startTime = startTime
        )
        adObject.loadRequested = true

        // Saved so the finally block can restore them if any later step fails or is cancelled.
        val playerBeforeRecover = adObject.player
        val playerScopeBeforeRecover = adObject.adPlayerScope

        val recoverScope = createAdPlayerScope()
        // These are assigned inside the suspend block, so the catch branches can see how far
        // construction got and pass only those parts to the teardown.
        var adPlayerSink: AdPlayerSink? = null
        var recoveredAdPlayer: AdPlayer? = null
        // Set only just before returning Success, and the finally block reads it to decide whether
        // to restore the old player.
        var recoveredSuccessfully = false

        try {
            val timeout = (sessionRepository as AndroidSessionRepository).getStaticConfiguration().timeouts.recoverPlayer
            // When the recoverPlayer timeout runs out, withTimeout cancels the wait and throws
            // TimeoutCancellationException, which the first catch handles.
            val viewerLoadEvent = withTimeout(timeout) {
                suspendCancellableCoroutine<LoadEvent> { continuation ->
                    adPlayerSink = getWebViewContainerUseCase(
                        scope = recoverScope,
                        loadData = loadData,
                        adViewerLoadEventObserver = {
                            if (continuation.isActive) {
                                // The wait resumes on the container's first load event, and the
                                // isActive check drops later events so the continuation is not
                                // resumed twice.
                                continuation.resumeWith(kotlin.Result.success(it))
                            }
                        }
                    )

                    recoveredAdPlayer = getAdPlayer(
                        scope = recoverScope,
                        adPlayerSink = checkNotNull(adPlayerSink),
                        location = loadData.initData.campaign.location,
                    )

                    getHandleInvocationsFromAdViewer(
                        scope = recoverScope,
                        bridge = getWebViewBridge(checkNotNull(adPlayerSink)),
                        adPlayer = checkNotNull(recoveredAdPlayer),
                        loadData = loadData,
                    )

                    // If the wait is cancelled, by the timeout or by the caller, the whole
                    // recovery scope is cancelled, which stops the work launched on it.
                    continuation.invokeOnCancellation {
                        recoverScope.cancel()
                    }
                }
            }

            // A viewer that reports an error counts as a failure, and its message becomes the
            // reason_debug tag.
            if (viewerLoadEvent is LoadEvent.Error) {
                return@withLock recoverScope.stopAndFail(
                    reason = "ad_viewer_error",
                    reasonDebug = viewerLoadEvent.errorMessage,
                    adObject = adObject,
                    adPlayer = adPlayerSink,
                    recoveredAdPlayer = recoveredAdPlayer,
                    startTime = startTime
                )
            }

            // Reached only after the suspend block ran to its end, which assigns
            // recoveredAdPlayer. Property updates are collected in the new player's own scope, so
            // they stop when that scope ends.
            val adPlayer = requireNotNull(recoveredAdPlayer)

            (deviceInfoRepository as AndroidDeviceInfoRepository).displayVideoPropertiesFlow
                .onEach { displayVideoProperties ->
                    adPlayer.updateProperties(properties = displayVideoProperties)
                }
                .launchIn(adPlayer.scope)

            sendDiagnosticEvent(
                "native_ad_player_recovery_success_time",
                com.facebook.appevents.ml.c.o(startTime),
                adObject = adObject
            )
            // From here the new player and scope stay on the ad object, because the flag set next
            // keeps the finally block from restoring the old ones.
            adObject.player = adPlayer
            adObject.adPlayerScope = recoverScope
            recoveredSuccessfully = true
            return@withLock RecoverAdPlayer.Result.Success

        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this branch must come
            // first. Here the timeout becomes a Failed result with reason timeout instead of
            // propagating.
            return@withLock recoverScope.stopAndFail(
                reason = "timeout",
                adObject = adObject,
                adPlayer = adPlayerSink,
                recoveredAdPlayer = recoveredAdPlayer,
                startTime = startTime
            )
        } catch (e: CancellationException) {
            // Any other cancellation comes from the caller. The cleanup runs under NonCancellable
            // so the destroy calls still complete, and the exception is rethrown so the
            // cancellation propagates.
            withContext(NonCancellable) {
                recoveredAdPlayer?.destroy()
                recoverScope.cancel()
                (adPlayerSink as? AndroidWebViewContainer)?.destroy()
            }
            throw e
        } catch (e: Throwable) {
            // Any other exception, including a failed checkNotNull, becomes a Failed result with
            // reason exception and the message as reason_debug.
            return@withLock recoverScope.stopAndFail(
                reason = "exception",
                reasonDebug = e.message,
                adObject = adObject,
                adPlayer = adPlayerSink,
                recoveredAdPlayer = recoveredAdPlayer,
                startTime = startTime
            )
        } finally {
            // Put the previous player back when the recovery did not succeed
            if (!recoveredSuccessfully) {
                adObject.player = playerBeforeRecover
                adObject.adPlayerScope = playerScopeBeforeRecover
            }
        }
    }

    /**
     * The receiver is the recovery scope, and it is cancelled only when neither a player nor a
     * container exists. Teardown runs under NonCancellable so it finishes even while the caller is
     * being cancelled.
     */
    private suspend fun CoroutineScope.stopAndFail(
        reason: String,
        reasonDebug: String? = null,
        adObject: AdObject,
        adPlayer: AdPlayerSink?,
        recoveredAdPlayer: AdPlayer?,
        startTime: TimeMark
    ): RecoverAdPlayer.Result.Failed {
        withContext(NonCancellable) {
            stopRecovery(
                recoveredAdPlayer,
                adPlayer,
                this@stopAndFail,
            )
        }

        return failedResult(
            reason = reason,
            reasonDebug = reasonDebug,
            adObject = adObject,
            startTime = startTime,
        )
    }

    private fun failedResult(
        adObject: AdObject,
        startTime: TimeMark,
        reason: String,
        reasonDebug: String? = null,
    ): RecoverAdPlayer.Result.Failed {
        // The tags always hold reason, and reason_debug only when a message exists, so a timeout
        // sends just {reason=timeout}. The returned Failed carries the same reason.
        sendDiagnosticEvent(
            "native_ad_player_recovery_failure_time",
            com.facebook.appevents.ml.c.o(startTime),
            tags = buildMap<String, String> {
                this["reason"] = reason
                reasonDebug?.let { this["reason_debug"] = it }
            },
            adObject = adObject
        )
        return RecoverAdPlayer.Result.Failed(reason)
    }

    // Tears down whatever part of the recovery was created: the player, else the container, else the scope
    private suspend fun stopRecovery(
        adPlayer: AdPlayer?,
        adPlayerSink: AdPlayerSink?,
        coroutineScope: CoroutineScope,
    ) {
        // Only the first non-null case is handled: when a player exists, the container is not
        // destroyed here, and the scope is cancelled directly only when neither exists.
        when {
            adPlayer != null -> adPlayer.destroy()
            adPlayerSink != null -> (adPlayerSink as AndroidWebViewContainer).destroy()
            else -> coroutineScope.cancel()
        }
    }
}

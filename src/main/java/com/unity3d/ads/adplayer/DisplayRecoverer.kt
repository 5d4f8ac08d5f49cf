/*
 * Decides whether a full-screen ad display destroyed from outside can be brought back, and
 * relaunches it when it can. onExternalDestroy claims the destroy once through the destroyed flag,
 * then attemptDisplayRecovery runs its checks in order: task removal, time since the background
 * mark, a focused host activity within 5 seconds, and a matching host. After those checks pass, it
 * relaunches FullScreenWebViewDisplay and waits up to 5 seconds for this opportunity's visibility
 * message on DisplayEventBus. Each failed check sends a failure diagnostic with its reason and
 * ends the attempt.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

internal class DisplayRecoverer(
    val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: LifecycleRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions,
) {

    /**
     * Set by the first onExternalDestroy call, and while it is true later calls return at once. It
     * is cleared again only after a successful recovery.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Elapsed-realtime timestamp that is checked against the configured recovery timeout; 0 means
     * there is no mark and that check is skipped.
     */
    private val backgroundedAt = AtomicLong(0L)

    /**
     * Returns true when recovery succeeded or when an earlier call already claimed this destroy.
     * It returns false otherwise, including on any error other than cancellation.
     */
    suspend fun onExternalDestroy(taskRemoved: Boolean): Boolean {
        if (!destroyed.compareAndSet(false, true)) {
            return true
        }
        return try {
            sendDiagnosticEvent("native_show_display_external_destroy", adObject = adObject)
            // Read the flag uniformly here so unconsumed stale marks from any trigger source get
            // cleared.
            val staleTaskRemoved = AdTaskRemovalDetectionService.taskRemoved.getAndSet(false)
            // No recovery is attempted when the caller already reports a removed task.
            val recovered = if (taskRemoved) false else attemptDisplayRecovery(staleTaskRemoved)
            if (recovered) {
                // Re-arm so that a later external destroy can start another recovery attempt.
                destroyed.set(false)
            }
            recovered
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the caller's coroutine still cancels instead of
            // getting false.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    private suspend fun attemptDisplayRecovery(taskRemoved: Boolean): Boolean {
        sendDiagnosticEvent("native_show_display_recovery_attempt", adObject = adObject)
        if (taskRemoved) {
            reportFailure("task_removed")
            return false
        }
        val start = backgroundedAt.get()
        if (start != 0L) {
            val elapsed = SystemClock.elapsedRealtime() - start
            val configuredTimeoutMs = (sessionRepository as AndroidSessionRepository).configuration().displayRecoveryTimeoutMs()
            // A configured value of 0 falls back to 30 seconds.
            val sessionTtlMs = if (configuredTimeoutMs == 0) {
                30_000L
            } else {
                configuredTimeoutMs.toLong()
            }
            // Example: with 0 configured and 45,000 ms elapsed, 45,000 > 30,000 fails; with 20,000
            // ms elapsed, recovery goes on.
            if (elapsed > sessionTtlMs) {
                reportFailure("background_age_exceeded")
                return false
            }
        }
        // Waits at most 5 seconds for a focused activity other than the ad display itself; null
        // means none appeared.
        val foregrounded = withTimeoutOrNull(5_000L) { awaitForegroundActivity() }
        if (foregrounded == null) {
            reportFailure("foreground_timeout")
            return false
        }
        val originalActivity = adObject?.activityReference?.get()
        // If the ad's stored activity is absent or already collected, any foreground activity is
        // accepted as host.
        if (originalActivity != null && originalActivity != foregrounded) {
            reportFailure("host_mismatch")
            return false
        }
        // The relaunch counts as confirmed once a visibility message for this opportunityId
        // arrives within 5 seconds, whatever that message reports.
        val recovered = withTimeoutOrNull(5_000L) {
            confirmDisplay(foregrounded)
        }
        if (recovered != null) {
            sendDiagnosticEvent("native_show_display_recovery_success", adObject = adObject)
        } else {
            reportFailure("confirm_timeout")
        }
        return recovered != null
    }

    private fun reportFailure(reason: String) {
        sendDiagnosticEvent(
            "native_show_display_recovery_failure",
            tags = mapOf("reason" to reason),
            adObject = adObject,
        )
    }

    private suspend fun awaitForegroundActivity(): Activity = FocusedActivityFlow(focusRepository.focus).first()

    private suspend fun confirmDisplay(activity: Activity): DisplayMessage {
        // With SINGLE_TOP, an existing display instance on top of the stack receives the intent
        // instead of a new copy being created.
        val intent = createLaunchIntent(Intent.FLAG_ACTIVITY_SINGLE_TOP, activity)
        activity.startActivity(intent)
        // Wait until the relaunched display reports visibility for this opportunity.
        return VisibilityChangedFilterFlow(VisibilityChangedInstanceFlow(DisplayEventBus.events), this).first()
    }

    private fun createLaunchIntent(
        intentFlags: Int,
        context: Context
    ): Intent = Intent(context, FullScreenWebViewDisplay::class.java).apply {
        putExtra("opportunityId", opportunityId)
        showOptions.options?.let { options ->
            putExtra("showOptions", JSONObject(options).toString())
        }
        // Assignment replaces any earlier flags rather than adding to them.
        flags = intentFlags
        putExtra("orientation", orientationRepository.orientation.value)
        putExtra("isRecoveryReattach", true)
    }
}

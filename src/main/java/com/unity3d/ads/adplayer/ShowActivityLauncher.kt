/*
 * Starts the show activity once the deferred completes, trying up to three launches in turn: the
 * given intent from the context, an intent rebuilt with flags 268500992, and, if a feature flag
 * allows, that intent from the current activity. The last failure is rethrown.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.unity3d.ads.core.data.datasource.AndroidCurrentActivityDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import kotlinx.coroutines.CompletableDeferred

internal class ShowActivityLauncher(
   private val deferred: CompletableDeferred<Unit>,
   private val flags: Int,
   private val player: AndroidFullscreenWebViewAdPlayer,
   private val context: Context,
   private val options: AndroidShowOptions,
   private val intent: Intent) {
  public suspend fun launch(): Unit {
    // Suspends until the deferred is completed; if it completes exceptionally, await rethrows and
    // nothing is launched.
    deferred.await()
    // Unless the flags already match, build a second intent with flags 268500992 to retry with
    val fallbackIntent: Intent = if (flags != 268500992) player.createIntent(context, options, 268500992)
    else intent
    val error: Throwable? = runCatching { context.startActivity(intent) }.exceptionOrNull()
    error?.let { _error ->
      val fallbackError: Throwable? = if (flags != 268500992)
          runCatching { context.startActivity(fallbackIntent) }.exceptionOrNull()
      else _error
      // If the feature flag is off or there is no current activity, the latest failure propagates
      // to the caller.
      fallbackError?.let { _fallbackError ->
        if (!(player.sessionRepository as AndroidSessionRepository).getConfiguration().getFeatureFlags()
                .isRetryWithCurrentActivityEnabled()) throw _fallbackError
        val currentActivity: Activity =
            (player.currentActivityDataSource as AndroidCurrentActivityDataSource).getCurrentActivity() ?:
            throw _fallbackError
        val retryError: Throwable? = runCatching { currentActivity.startActivity(fallbackIntent) }.exceptionOrNull()
        // Only a successful current-activity launch sends the diagnostic event.
        if (retryError == null) {
          player.sendDiagnosticEvent("native_show_start_activity_retried_with_current_activity",
              adObject = player.adObject.value)
        }
        if (retryError != null) throw retryError
      }
    }
  }
}

package com.unity3d.ads.adplayer

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Sends a WebViewInstanceRequest for [display] through
 * [AndroidFullscreenWebViewAdPlayer.displayMessages], then resumes [continuation]
 * if the scope is still active.
 */
class WebViewInstanceRequestEmitter(
    private val display: FullScreenWebViewDisplay,
    private val continuation: CancellableContinuation<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.WebViewInstanceRequest(
                display.opportunityId
            )
        )
        // If the scope was cancelled while the emit ran, this throws CancellationException and the
        // continuation is not resumed here.
        scope.ensureActive()

        // The waiter resumes only after emit has returned.
        continuation.resumeWith(Result.success(Unit))
    }
}

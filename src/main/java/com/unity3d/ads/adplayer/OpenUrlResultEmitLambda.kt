package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [DisplayMessage.OpenUrlResult] for the captured url and success flag.
 */
class OpenUrlResultEmitLambda(
    private val url: String,
    private val success: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Emits even when success is false, so listeners also learn of failed opens.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
            DisplayMessage.OpenUrlResult(url, success),
        )
    }
}

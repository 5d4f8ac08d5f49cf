package com.unity3d.ads.adplayer

/**
 * Prepares the [AndroidFullscreenWebViewAdPlayer]; the argument is ignored.
 */
class SuspendCallLambda(
    private val player: AndroidFullscreenWebViewAdPlayer,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(argument: Any?) {
        // Every invocation calls prepare again, whatever the argument, null included.
        player.prepare()
    }
}

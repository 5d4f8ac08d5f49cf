/*
 * Wraps the outer player's prepareAd call as a parameterless suspending function returning its
 * result.
 */
package com.unity3d.ads.adplayer

/**
 * Resumes [DeferredAdPlayer.prepareAd].
 */
internal class PrepareAdContinuation(
    private val outer: DeferredAdPlayer,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return outer.prepareAd()
    }
}

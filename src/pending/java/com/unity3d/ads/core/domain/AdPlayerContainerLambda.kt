/*
 * Prepares the container held in the shared reference, or loads the ad player while that reference
 * is empty.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayerContainer
import com.unity3d.ads.adplayer.AdPlayerSink
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AdPlayerContainerLambda(
    val ref: Ref.ObjectRef<*>,
    val adPlayer: AdPlayerSink,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val existingContainer = ref.element
        // Any non-null element that is not an AdPlayerContainer makes the cast throw.
        if (existingContainer != null) {
            (existingContainer as AdPlayerContainer).prepare()
        } else {
            adPlayer.load()
        }
    }
}

package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.DisplayMessage
import com.unity3d.ads.core.data.model.AdObject
import com.facebook.appevents.iap.h
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Emits an OpenUrl display message for the ad from a new scope built on the
 * current coroutine context, without waiting for the emission.
 */
class LaunchShowCollector(private val adObject: AdObject, private val intent: Intent, private val forceExternal: Boolean) {
    suspend fun collect() {
        // The scope carries the caller's Job, so the emission runs as its child and is cancelled
        // with it. collect returns without waiting for it.
        val scope = CoroutineScope(currentCoroutineContext())

        scope.launch {
            AndroidFullscreenWebViewAdPlayer.displayMessages.emit(
                DisplayMessage.OpenUrl(
                    h.B(adObject.opportunityId).toString(),
                    intent,
                    forceExternal
                )
            )
        }
    }
}

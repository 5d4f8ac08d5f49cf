package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.appevents.iap.h
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdState
import com.unity3d.ads.core.data.model.ShowListener2
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.di.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/**
 * Plays one ad in [FullScreenWebViewDisplay]: starts the display and turns its messages into the
 * show listener's calls until the show ends.
 */
class AndroidFullscreenWebViewAdPlayer(private val adObject: AdObject) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var recoverer: DisplayRecoverer? = null

    fun show(context: Context, listener: ShowListener2) {
        val opportunityId = h.B(adObject.opportunityId).toString()
        val placementId = adObject.placementId
        val intent = Intent(context, FullScreenWebViewDisplay::class.java).putExtra("opportunityId", opportunityId)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        adObject.state.value = AdState.SHOWING
        val registry = ServiceProvider.registry
        recoverer = DisplayRecoverer(
            opportunityId,
            adObject,
            registry.get<LifecycleRepository>(),
            registry.get<FocusRepository>(),
            registry.get<SendDiagnosticEvent>(),
            context.applicationContext,
            registry.get<OrientationRepository>(),
            AndroidShowOptions(adObject.showConfiguration?.extras),
        )
        scope.launch {
            // The display starts once the player listens, so none of its messages is missed.
            displayMessages
                .onSubscription { context.startActivity(intent) }
                .filter { it.opportunityId == opportunityId }
                .transformWhile { message ->
                    emit(message)
                    message !is DisplayMessage.ShowFinished && message !is DisplayMessage.DisplayError &&
                        message !is DisplayMessage.DisplayDestroyed
                }
                .collect { message ->
                    when (message) {
                        is DisplayMessage.DisplayReady -> listener.onStart(placementId)
                        is DisplayMessage.Clicked -> listener.onClick(placementId)
                        is DisplayMessage.ShowFinished -> {
                            adObject.state.value = AdState.SHOWN
                            if (!message.skipped) listener.onRewarded(placementId)
                            listener.onComplete(
                                placementId,
                                if (message.skipped) UnityAdsShowCompletionState.SKIPPED else UnityAdsShowCompletionState.COMPLETED
                            )
                        }
                        is DisplayMessage.DisplayError -> {
                            adObject.state.value = AdState.SHOWN
                            listener.onError(placementId, UnityAdsShowError.INTERNAL_ERROR, message.description)
                        }
                        is DisplayMessage.DisplayDestroyed -> {
                            adObject.state.value = AdState.SHOWN
                            listener.onError(placementId, UnityAdsShowError.INTERNAL_ERROR, "The display closed before the ad finished")
                        }
                        else -> Unit
                    }
                }
        }
    }

    /** The display went away without the ad ending: reattach it, else the show ends in error. */
    fun onExternalDestroy() {
        val recoverer = recoverer ?: return
        val opportunityId = recoverer.opportunityId
        scope.launch {
            if (!recoverer.onExternalDestroy(false)) {
                displayMessages.emit(DisplayMessage.DisplayDestroyed(opportunityId))
            }
        }
    }

    companion object {
        /** Process-wide; buffered so the display's messages are taken from any thread. */
        val displayMessages = MutableSharedFlow<DisplayMessage>(extraBufferCapacity = 64)
    }
}

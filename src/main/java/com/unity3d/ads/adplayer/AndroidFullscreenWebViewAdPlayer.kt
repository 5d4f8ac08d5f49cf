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
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/**
 * Plays one ad in [FullScreenWebViewDisplay]: starts the display and turns its messages into the
 * show listener's calls until the show ends.
 */
class AndroidFullscreenWebViewAdPlayer(adObject: AdObject) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var recoverer: DisplayRecoverer? = null
    val adObject = MutableStateFlow(adObject)
    val sessionRepository: SessionRepository = ServiceProvider.registry.get<LifecycleRepository>() as SessionRepository
    val currentActivityDataSource: CurrentActivityDataSource = ServiceProvider.registry.get()

    /** The ad's object id, the text form of its opportunity id. */
    val opportunityId: String get() = h.B(adObject.value.opportunityId).toString()

    /** Readies the ad for a show: the display finds it under its object id. */
    fun prepare() {
        UnityAdsImplementation.adObjects[opportunityId] = adObject.value
    }

    /** The display's intent for this ad, with the given flags. */
    fun createIntent(context: Context, options: AndroidShowOptions, flags: Int): Intent =
        Intent(context, FullScreenWebViewDisplay::class.java)
            .putExtra("opportunityId", opportunityId)
            .addFlags(flags)

    fun sendDiagnosticEvent(name: String, adObject: AdObject?) {
        ServiceProvider.registry.get<SendDiagnosticEvent>()(name, adObject = adObject)
    }

    fun show(context: Context, listener: ShowListener2) {
        val adObject = adObject.value
        val placementId = adObject.placementId
        val flags = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        val options = AndroidShowOptions(adObject.showConfiguration?.extras)
        val intent = createIntent(context, options, flags)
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
            options,
        )
        // The display starts once the player listens, so none of its messages is missed.
        val listening = CompletableDeferred<Unit>()
        scope.launch {
            try {
                ShowActivityLauncher(listening, flags, this@AndroidFullscreenWebViewAdPlayer, context, options, intent).launch()
            } catch (e: Exception) {
                displayMessages.emit(DisplayMessage.DisplayError(opportunityId, "The display could not start: $e"))
            }
        }
        scope.launch {
            displayMessages
                .onSubscription { listening.complete(Unit) }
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

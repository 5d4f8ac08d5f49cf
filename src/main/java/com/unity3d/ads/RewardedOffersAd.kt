/*
 * Wraps a loaded ad object as an experimental rewarded-offers ad and routes both loading and
 * showing through the SDK's service registry. The companion load builds an internal load
 * configuration with a random object id, asks the SDK implementation to load, and hands the caller
 * a new instance built around the resulting ad object. show copies the caller's configuration onto
 * that ad object, picks an activity, and translates the SDK's show callbacks into the caller's
 * listener. Both entry points report a not-initialized error on the UI thread when no application
 * context is set.
 */
package com.unity3d.ads

import android.content.Context
import com.facebook.appevents.iap.h
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.core.data.datasource.AndroidCurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdFormat
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdState
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.model.ShowListener2
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.domain.AdLoadListener
import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.ShowActivityProvider
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import com.unity3d.services.core.properties.ClientProperties
import quasavel.v1.ErrorOuterClass.PublicErrorCode
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Holds one loaded ad object and the callback invoker; the ad object supplies the state flow,
 * placement and opportunity ids, and receives the show configuration and activity reference that
 * show writes.
 */
@UnityAdsExperimental
class RewardedOffersAd internal constructor(
    internal val adObject: AdObject,
    internal val safeCallbackInvoke: SafeCallbackInvoke,
) {

    /**
     * Read only when the expired state arrives, so a listener set after that point is never
     * called, and a null value makes the notification do nothing.
     */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    init {
        // Notify the expiry listener once, when the ad object reaches the expired state
        adObject.adPlayer?.scope?.launch {
            // take(1) ends collection after the first EXPIRED value, so later emissions of that
            // state do not call the listener again. If the ad object has no player or the player
            // has no scope, no watcher starts and onAdExpired is never called.
            adObject.state.filter { it == AdState.EXPIRED }.take(1).collect {
                (safeCallbackInvoke as CommonSafeCallbackInvoke).invokeSafely { onAdExpired?.onExpired(this@RewardedOffersAd) }
            }
        }
    }

    /**
     * Show a rewarded offers ad. The ad needs to be loaded before it can be shown, and a [RewardedOffersShowListener]
     * can be provided to receive the result.
     *
     * @param context The context used to start the ad activity.
     * @param configuration The configuration for showing the ad, contains extras
     * @param listener A listener to be notified of show events.
     */
    fun show(context: Context, configuration: ShowConfiguration? = null, listener: RewardedOffersShowListener? = null) {
        // Without an application context the call is treated as not initialized: the failure is
        // posted through the UI thread and show returns without resolving any service or writing
        // to the ad object.
        if (ClientProperties.applicationContext == null) {
            Utilities.runOnUiThread {
                listener?.onFailed(
                    this,
                    UnityAdsError(
                        PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_NOT_INITIALIZED.number,
                        getShowErrorMsg(PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_NOT_INITIALIZED)
                    )
                )
            }
            return
        }

        (ServiceProvider.registry.resolveService(ServiceKey("show_scope", CoroutineScope::class)) as CoroutineScope).launch {
            // A null configuration gives a null reward string and an empty extras map, so the
            // internal configuration never carries null extras.
            val showConfiguration = ShowConfigurationInternal(
                customRewardString = configuration?.customRewardString,
                extras = configuration?.extras ?: emptyMap()
            )
            val options = UnityAdsShowOptions()
            // The object id is derived from the ad object's opportunity id, unlike load, which
            // uses a fresh random UUID.
            options.setObjectId(h.B(adObject.opportunityId).toString())
            options.showConfiguration = showConfiguration
            // The public configuration and its reward string are stored on the ad object as well
            // as in the options; a null configuration clears both fields.
            adObject.showConfiguration = configuration
            adObject.customRewardString = configuration?.customRewardString

            val registry = ServiceProvider.registry
            val currentActivityDataSource =
                registry.resolveService(ServiceKey(instance = CurrentActivityDataSource::class)) as CurrentActivityDataSource
            val showActivityProvider =
                registry.resolveService(ServiceKey(instance = ShowActivityProvider::class)) as ShowActivityProvider
            val lifecycleRepository =
                registry.resolveService(ServiceKey(instance = LifecycleRepository::class)) as LifecycleRepository
            val currentActivity = (currentActivityDataSource as AndroidCurrentActivityDataSource).getCurrentActivity()
            // Runs with the activity just read and before the effective activity is resolved, so
            // both steps see the same current activity.
            commitExtras(context, currentActivity, configuration)
            val activity = resolveEffectiveActivity(
                context,
                currentActivity,
                adObject,
                showActivityProvider,
                lifecycleRepository
            )
            // Only a weak reference is kept, so the ad object does not keep the activity from
            // being garbage collected; a null result clears any earlier reference.
            adObject.activityReference = if (activity != null) WeakReference(activity) else null

            // A new UnityAdsSDK is created for each show call; the anonymous listener below
            // forwards start, click, completion and error to the caller's listener, passing this
            // ad rather than the placement id.
            val sdk = UnityAdsSDK()
            sdk.show(
                adObject.placementId,
                options,
                object : ShowListener2 {
                    override fun onStart(placementId: String) {
                        listener?.onStarted(this@RewardedOffersAd)
                    }

                    override fun onLeftApplication(placementId: String) { }

                    override fun onRewarded(placementId: String) { }

                    override fun onClick(placementId: String) {
                        listener?.onClicked(this@RewardedOffersAd)
                    }

                    override fun onComplete(
                        placementId: String,
                        state: UnityAdsShowCompletionState
                    ) {
                        // Exhaustive over both completion states, e.g. SKIPPED becomes
                        // ShowFinishState.SKIPPED.
                        val finishState = when (state) {
                            UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                            UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                        }
                        listener?.onCompleted(this@RewardedOffersAd, finishState)
                    }

                    override fun onError(
                        placementId: String,
                        error: UnityAdsShowError,
                        message: String
                    ) {
                        // Three show errors map to specific public codes and any other value falls
                        // to the internal code. E.g. EXPIRED gives PUBLIC_ERROR_CODE_SHOW_EXPIRED,
                        // whose number and message then build the UnityAdsError.
                        val errorCode = when (error) {
                            UnityAdsShowError.TIMEOUT -> PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                            UnityAdsShowError.EXPIRED -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                            UnityAdsShowError.ALREADY_SHOWING -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                            else -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                        }
                        listener?.onFailed(this@RewardedOffersAd, UnityAdsError(errorCode.number, getShowErrorMsg(errorCode)))
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Load a new rewarded offers ad. A [LoadListener] can be provided to receive up to
         * one [RewardedOffersAd] object if the load is successful, with null/failure otherwise.
         *
         * @param configuration The configuration for loading the ad, contains the placementId to load.
         * @param listener A listener to be notified of load events.
         */
        @JvmStatic
        fun load(configuration: LoadConfiguration, listener: LoadListener<RewardedOffersAd>) {
            // Same guard as show, but the load listener gets a null ad with the load
            // not-initialized code, and the load scope is never resolved.
            if (ClientProperties.applicationContext == null) {
                Utilities.runOnUiThread {
                    listener.onAdLoaded(
                        null,
                        UnityAdsError(
                            PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                            getLoadErrorMsg(PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED)
                        )
                    )
                }
                return
            }

            val loadScope = ServiceProvider.registry.resolveService(ServiceKey("load_scope", CoroutineScope::class)) as CoroutineScope
            loadScope.launch {
                try {
                    // Only the placement id, a new map copied from the extras and the
                    // REWARDED_OFFERS format are filled in; the three nulls leave the other fields
                    // unset.
                    val loadConfiguration = LoadConfigurationInternal(
                        configuration.placementId,
                        null,
                        null,
                        null,
                        configuration.extras.toMap(),
                        AdFormat.REWARDED_OFFERS
                    )
                    val options = UnityAdsLoadOptions()
                    // Each load gets a fresh random UUID as its object id.
                    options.setObjectId(UUID.randomUUID().toString())
                    options.loadConfiguration = loadConfiguration
                    val sdk = UnityAdsImplementation.getInstance() as UnityAdsImplementation
                    sdk.load(
                        configuration.placementId,
                        options,
                        object : AdLoadListener {
                            override fun onAdLoaded(adObject: AdObject) {
                                // The invoker is resolved for each successful load and handed to
                                // the new instance, which uses it when the expiry listener is
                                // called.
                                val safeCallbackInvoke = ServiceProvider.registry
                                    .resolveService(ServiceKey(instance = SafeCallbackInvoke::class)) as SafeCallbackInvoke
                                listener.onAdLoaded(
                                    RewardedOffersAd(adObject, safeCallbackInvoke),
                                    null
                                )
                            }

                            // The SDK's error passes through unchanged with a null ad, so the
                            // listener's single method covers both outcomes.
                            override fun onAdLoadFail(error: UnityAdsError) {
                                listener.onAdLoaded(
                                    null,
                                    error
                                )
                            }
                        }
                    )
                } catch (ex: Throwable) {
                    // Anything thrown while building the request or calling load is reported on
                    // the UI thread as a load failure instead of escaping the coroutine.
                    Utilities.runOnUiThread { listener.onAdLoaded(null, unexpectedLoadError(ex)) }
                }
            }
        }

        /**
         * Uses the init-unknown public code with the exception's message appended; a throwable
         * without a message leaves the text null at the end.
         */
        private fun unexpectedLoadError(e: Throwable): UnityAdsError =
            UnityAdsError(
                PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                "Unity Ads SDK load failed due to unexpected error: ${e.message}"
            )
    }
}

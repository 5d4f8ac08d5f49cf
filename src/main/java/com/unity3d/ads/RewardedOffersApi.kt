package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.domain.ShowActivityProvider
import quasavel.v1.ErrorOuterClass.PublicErrorCode

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class UnityAdsExperimental

fun interface AdExpiredListener<T> {
    fun onExpired(ad: T)
}

fun interface LoadListener<T> {
    fun onAdLoaded(ad: T?, error: UnityAdsError?)
}

interface RewardedOffersShowListener {
    fun onStarted(ad: RewardedOffersAd)

    fun onClicked(ad: RewardedOffersAd)

    fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState)

    fun onFailed(ad: RewardedOffersAd, error: UnityAdsError)
}

enum class ShowFinishState { COMPLETED, SKIPPED }

data class UnityAdsError(val code: Int, val message: String)

class LoadConfiguration @JvmOverloads constructor(
    val placementId: String,
    val extras: Map<String, String> = emptyMap(),
)

class ShowConfiguration @JvmOverloads constructor(
    val customRewardString: String? = null,
    val extras: Map<String, String>? = null,
)

/** The load call's options: the object id that names this load's ad, and its configuration. */
class UnityAdsLoadOptions {
    var objectId: String? = null
        private set
    var loadConfiguration: LoadConfigurationInternal? = null

    fun setObjectId(objectId: String) {
        this.objectId = objectId
    }
}

/** The show call's options: the object id of the ad to show, and its configuration. */
class UnityAdsShowOptions {
    var objectId: String? = null
        private set
    var showConfiguration: ShowConfigurationInternal? = null

    fun setObjectId(objectId: String) {
        this.objectId = objectId
    }
}

internal fun getLoadErrorMsg(code: PublicErrorCode): String = when (code) {
    PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED -> "Unity Ads SDK is not initialized, load failed"
    PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL -> "No fill for the placement"
    PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT -> "Load timed out"
    else -> "Load failed: internal error"
}

internal fun getShowErrorMsg(code: PublicErrorCode): String = when (code) {
    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_NOT_INITIALIZED -> "Unity Ads SDK is not initialized, show failed"
    PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT -> "Show timed out"
    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED -> "The ad has expired"
    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN -> "The ad is already showing"
    else -> "Show failed: internal error"
}

/** Stores the show's extras in the SDK's preferences, under the activity they were shown over. */
internal fun commitExtras(context: Context, activity: Activity?, configuration: ShowConfiguration?) {
    val extras = configuration?.extras ?: return
    val editor = context.getSharedPreferences("unityads-show-extras", Context.MODE_PRIVATE).edit().clear()
    extras.forEach { (key, value) -> editor.putString(key, value) }
    editor.putString("activity", activity?.javaClass?.name)
    editor.commit()
}

/** The activity the display starts over: the caller's, else the current one, else the ad's last. */
internal fun resolveEffectiveActivity(
    context: Context,
    currentActivity: Activity?,
    adObject: AdObject,
    showActivityProvider: ShowActivityProvider,
    lifecycleRepository: LifecycleRepository,
): Activity? = context as? Activity ?: currentActivity ?: showActivityProvider.getActivity(adObject, lifecycleRepository)

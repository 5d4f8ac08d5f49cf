package com.unity3d.ads.core.data.model

import android.app.Activity
import com.google.protobuf.ByteString
import com.unity3d.ads.ShowConfiguration
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticAdType

enum class AdState { LOADED, SHOWING, SHOWN, EXPIRED }

enum class AdFormat { REWARDED_OFFERS }

data class LoadConfigurationInternal(
    val placementId: String,
    val adMarkup: String?,
    val adUnitId: String?,
    val loadTimeoutMs: Long?,
    val extras: Map<String, String>,
    val adFormat: AdFormat,
)

data class ShowConfigurationInternal(
    val customRewardString: String?,
    val extras: Map<String, String>,
)

/** The show's outcome, as the SDK reports it for one placement. */
interface ShowListener2 {
    fun onStart(placementId: String)

    fun onLeftApplication(placementId: String)

    fun onRewarded(placementId: String)

    fun onClick(placementId: String)

    fun onComplete(placementId: String, state: UnityAdsShowCompletionState)

    fun onError(placementId: String, error: UnityAdsShowError, message: String)
}

/** One loaded ad: what the gateway filled for a placement, and its state from load to show. */
class AdObject(
    val opportunityId: ByteString,
    val adId: ByteString,
    val placementId: String,
    val adUrl: String,
    val loadConfiguration: LoadConfigurationInternal,
) {
    val state = MutableStateFlow(AdState.LOADED)
    var adType: DiagnosticAdType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN
    var adPlayer: AndroidFullscreenWebViewAdPlayer? = null
    var showConfiguration: ShowConfiguration? = null
    var customRewardString: String? = null
    var activityReference: WeakReference<Activity>? = null
}

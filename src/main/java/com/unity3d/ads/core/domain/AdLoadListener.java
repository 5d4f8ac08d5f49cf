/*
 * Callback contract for one ad load, reporting either a UnityAdsError failure or the loaded
 * AdObject.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.core.data.model.AdObject;

public interface AdLoadListener {
    void onAdLoadFail(UnityAdsError unityAdsError);

    void onAdLoaded(AdObject adObject);
}

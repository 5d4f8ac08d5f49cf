package com.unity3d.mediation.adapters.levelplay;

import android.app.Activity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

/**
 * Stands in for the mediation SDK's banner adapter base (outside SDK): the network settings and
 * the load and destroy calls that mediation makes on each banner adapter.
 */
public abstract class LevelPlayBaseBanner<NetworkAdapter> {
    private final NetworkSettings networkSettings;

    protected LevelPlayBaseBanner(NetworkSettings networkSettings) {
        this.networkSettings = networkSettings;
    }

    public NetworkSettings getNetworkSettings() {
        return networkSettings;
    }

    public abstract void loadAd(AdData adData, Activity activity, ISBannerSize bannerSize, BannerAdListener listener);

    public abstract void destroyAd(AdData adData);
}

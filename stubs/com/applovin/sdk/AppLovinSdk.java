package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the AppLovin SDK (a network SDK the registry does not serve): one instance per
 * process; its ad service answers each zone's load on the main thread with an ad for that zone,
 * and a zone named "nofill" with error 204.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public static final class AppLovinAdService {
        private final Handler main = new Handler(Looper.getMainLooper());

        public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
            main.post(() -> {
                if ("nofill".equals(zoneId)) {
                    listener.failedToReceiveAd(204);
                } else {
                    listener.adReceived(new AppLovinAd(zoneId));
                }
            });
        }
    }
}

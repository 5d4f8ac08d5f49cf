package com.welvevo.example;

import android.window.OnBackInvokedDispatcher;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.util.BackCallback;
import com.unity3d.player.util.LoadingOverlay;
import com.unity3d.player.util.OnBackInvokedHelper;
import com.welvevo.anticheat.AntiCheat;
import com.unity3d.ads.LoadConfiguration;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.ShowFinishState;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.gateway.AdGatewayStandIn;
import com.unity3d.services.ads.UnityAdsImplementation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Unity side's part, and no more: it starts the host activity, makes it current and calls
 * each plugin entry with real input, printing what Unity would get back. Each part adds its
 * entry calls here.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        System.out.println("started " + activity.getComponentName().flattenToShortString());

        System.out.println("AntiCheat.isTraced = " + AntiCheat.isTraced());
        System.out.println("AntiCheat.hasFrida = " + AntiCheat.hasFrida());
        System.out.println("AntiCheat.isRootLike = " + AntiCheat.isRootLike());
        System.out.println("AntiCheat.hasSuspiciousPackages = " + AntiCheat.hasSuspiciousPackages(activity));
        System.out.println("AntiCheat.riskScore = " + AntiCheat.riskScore(activity));

        LoadingOverlay.show(activity, activity.frame, 0);
        System.out.println("LoadingOverlay shown: views on frame = " + activity.frame.getChildCount());
        activity.frame.removeView(LoadingOverlay.progressBar);
        activity.frame.removeView(LoadingOverlay.overlayView);
        LoadingOverlay.progressBar = null;
        LoadingOverlay.overlayView = null;
        LoadingOverlay.styleIndex = -1;
        System.out.println("LoadingOverlay hidden: views on frame = " + activity.frame.getChildCount());

        OnBackInvokedDispatcher dispatcher = OnBackInvokedHelper.getBackDispatcher(activity);
        BackCallback callback = new BackCallback(() -> System.out.println("back pressed"));
        OnBackInvokedHelper.registerBackCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        System.out.println("back callback registered");
        OnBackInvokedHelper.unregisterBackCallback(dispatcher, callback);
        System.out.println("back callback unregistered");
    }

    /** Ads: loads a rewarded offer from the ad gateway stand-in, shows it and prints the listener calls. */
    @Test
    public void ads() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        try (AdGatewayStandIn gateway = new AdGatewayStandIn(java.util.Set.of("rewardedOffers"), 60_000)) {
            System.setProperty(UnityAdsImplementation.GATEWAY_URL_SETTING, gateway.baseUrl());
            UnityAds.initialize(activity, null);
            RewardedOffersAd[] loaded = new RewardedOffersAd[1];
            boolean[] answered = new boolean[1];
            RewardedOffersAd.load(new LoadConfiguration("rewardedOffers"), (ad, error) -> {
                System.out.println("RewardedOffersAd.load -> ad=" + (ad != null) + " error=" + error);
                loaded[0] = ad;
                answered[0] = true;
            });
            for (int i = 0; i < 1000 && !answered[0]; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            RewardedOffersAd.load(new LoadConfiguration("noSuchPlacement"), (ad, error) -> System.out.println("RewardedOffersAd.load(noSuchPlacement) -> " + error));
            RewardedOffersShowListener listener = new RewardedOffersShowListener() {
                @Override public void onStarted(RewardedOffersAd ad) { System.out.println("show: started"); }
                @Override public void onClicked(RewardedOffersAd ad) { System.out.println("show: clicked"); }
                @Override public void onCompleted(RewardedOffersAd ad, ShowFinishState state) { System.out.println("show: completed " + state); }
                @Override public void onFailed(RewardedOffersAd ad, UnityAdsError error) { System.out.println("show: failed " + error); }
            };
            loaded[0].show(activity, null, listener);
            android.content.Intent display = null;
            for (int i = 0; i < 1000 && display == null; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                display = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The system opens the display; the player taps the offer and finishes it.
            FullScreenWebViewDisplay screen = Robolectric.buildActivity(FullScreenWebViewDisplay.class, display).setup().get();
            android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("display loaded " + org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            FullScreenWebViewDisplay.AdPageBridge bridge = (FullScreenWebViewDisplay.AdPageBridge) org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("UnityAdsBridge");
            // The page's "Open offer" button: a click, then the offer opened from the display.
            bridge.click();
            bridge.openUrl(gateway.baseUrl() + "/offer/rewardedOffers");
            android.content.Intent offer = null;
            for (int i = 0; i < 1000 && offer == null; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                offer = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            }
            System.out.println("display opened " + offer.getAction() + " " + offer.getDataString());
            bridge.complete(false);
            for (int i = 0; i < 50; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.clearProperty(UnityAdsImplementation.GATEWAY_URL_SETTING);
        }
    }
}

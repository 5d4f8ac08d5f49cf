package com.ironsource.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.ironsource.adapters.applovin.banner.AppLovinBannerAdapter;
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.unity3d.player.UnityPlayerActivity;
import com.vungle.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The mediation adapters: AppLovin banner load and destroy, Vungle interstitial callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
    private final List<String> calls = new ArrayList<>();
    private View bannerView;
    private FrameLayout.LayoutParams bannerParams;
    private Activity activity;

    private final BannerAdListener banner = new BannerAdListener() {
        @Override public void onAdLoadSuccess(View adView, FrameLayout.LayoutParams layoutParams) {
            bannerView = adView;
            bannerParams = layoutParams;
            calls.add("loaded");
        }
        @Override public void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage) { calls.add("failed " + errorType + " " + errorCode); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onAdLeftApplication() { calls.add("left"); }
        @Override public void onAdScreenPresented() { calls.add("presented"); }
        @Override public void onAdScreenDismissed() { calls.add("dismissed"); }
    };

    private final InterstitialAdListener interstitial = new InterstitialAdListener() {
        @Override public void onAdLoadSuccess() { calls.add("loaded"); }
        @Override public void onAdLoadSuccess(Map<String, Object> extraData) { calls.add("loaded " + extraData); }
        @Override public void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage) { calls.add("failed " + errorType + " " + errorCode); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onAdShowFailed(int errorCode, String errorMessage) { calls.add("show failed " + errorCode); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AppLovinAdapter.setAppLovinSdk(AppLovinSdk.getInstance(activity));
    }

    private void loadBanner(String zoneId, ISBannerSize size) {
        new AppLovinBannerAdapter(new NetworkSettings("AppLovin")).loadAd(new AdData(zoneId == null ? Map.of() : Map.of("zoneId", zoneId)), activity, size, banner);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appLovinBannerLoadsClicksAndIsDestroyed() {
        AppLovinBannerAdapter adapter = new AppLovinBannerAdapter(new NetworkSettings("AppLovin"));
        AdData adData = new AdData(Map.of("zoneId", "zone-1"));
        adapter.loadAd(adData, activity, ISBannerSize.BANNER, banner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("opened", "loaded"), calls);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(320 * density), bannerParams.width);
        assertEquals(Math.round(50 * density), bannerParams.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, bannerParams.gravity);

        bannerView.performClick();
        adapter.destroyAd(adData);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clicked", calls.get(2));
        assertTrue(((AppLovinAdView) bannerView).isDestroyed());
    }

    @Test
    public void appLovinBannerLoadErrors() {
        loadBanner(null, ISBannerSize.BANNER);
        loadBanner("zone-1", new ISBannerSize(320, 90));
        loadBanner("nofill", ISBannerSize.BANNER);
        AppLovinAdapter.setAppLovinSdk(null);
        loadBanner("zone-1", ISBannerSize.BANNER);
        assertEquals(List.of("failed ADAPTER_ERROR_TYPE_INTERNAL 1002", "failed ADAPTER_ERROR_TYPE_INTERNAL 1000",
                "failed ADAPTER_ERROR_TYPE_NO_FILL 204", "failed ADAPTER_ERROR_TYPE_INTERNAL 1000"), calls);
    }

    @Test
    public void vungleInterstitialCallbacksReachMediation() {
        InterstitialAd ad = new InterstitialAd(activity, "level-end");
        ad.setAdListener(new VungleInterstitialListener(interstitial));
        ad.load(null);
        ad.play();
        InterstitialAd empty = new InterstitialAd(activity, "nofill");
        empty.setAdListener(new VungleInterstitialListener(interstitial));
        empty.load(null);
        assertEquals(List.of("loaded {creativeId=creative-level-end}", "opened", "closed", "failed ADAPTER_ERROR_TYPE_NO_FILL 10001"), calls);
    }
}

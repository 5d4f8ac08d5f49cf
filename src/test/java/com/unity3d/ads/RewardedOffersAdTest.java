package com.unity3d.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.gateway.AdGatewayStandIn;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.services.ads.UnityAdsImplementation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import quasavel.v1.ErrorOuterClass.PublicErrorCode;

/** Rewarded offers through the public API, against the ad gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardedOffersAdTest {
    private AdGatewayStandIn gateway;
    private UnityPlayerActivity host;

    private void startGateway(long ttlMs) throws Exception {
        gateway = new AdGatewayStandIn(Set.of("offers"), ttlMs);
        System.setProperty(UnityAdsImplementation.GATEWAY_URL_SETTING, gateway.baseUrl());
    }

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityAds.initialize(host, null);
    }

    @After
    public void tearDown() {
        if (gateway != null) gateway.close();
        System.clearProperty(UnityAdsImplementation.GATEWAY_URL_SETTING);
        System.clearProperty(UnityAdsImplementation.LOAD_TIMEOUT_SETTING);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private AtomicReference<Object[]> load(String placement) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        RewardedOffersAd.load(new LoadConfiguration(placement), (ad, error) -> result.set(new Object[]{ad, error}));
        await(() -> result.get() != null);
        return result;
    }

    private static final class Recorder implements RewardedOffersShowListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onStarted(RewardedOffersAd ad) { calls.add("started"); }
        @Override public void onClicked(RewardedOffersAd ad) { calls.add("clicked"); }
        @Override public void onCompleted(RewardedOffersAd ad, ShowFinishState state) { calls.add("completed " + state); }
        @Override public void onFailed(RewardedOffersAd ad, UnityAdsError error) { calls.add("failed " + error.getCode()); }
    }

    @Test
    public void loadsAndShowsAnOfferInTheWebViewDisplay() throws Exception {
        startGateway(60_000);
        Object[] loaded = load("offers").get();
        assertNull(loaded[1]);
        RewardedOffersAd ad = (RewardedOffersAd) loaded[0];

        Recorder recorder = new Recorder();
        ad.show(host, null, recorder);
        AtomicReference<Intent> started = new AtomicReference<>();
        await(() -> {
            started.set(shadowOf(host).getNextStartedActivity());
            return started.get() != null;
        });
        FullScreenWebViewDisplay display = Robolectric.buildActivity(FullScreenWebViewDisplay.class, started.get()).setup().get();
        WebView webView = (WebView) ((ViewGroup) display.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(gateway.baseUrl() + "/ad/"));

        // What the ad page's buttons call.
        FullScreenWebViewDisplay.AdPageBridge page = (FullScreenWebViewDisplay.AdPageBridge) shadowOf(webView).getJavascriptInterface("UnityAdsBridge");
        page.click();
        page.complete(false);
        await(() -> recorder.calls.size() == 3);
        assertEquals(List.of("started", "clicked", "completed COMPLETED"), recorder.calls);
        assertTrue(display.isFinishing());

        // A shown ad is not shown again.
        Recorder again = new Recorder();
        ad.show(host, null, again);
        await(() -> !again.calls.isEmpty());
        assertEquals(List.of("failed " + PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN.getNumber()), again.calls);
    }

    @Test
    public void unknownPlacementIsNoFill() throws Exception {
        startGateway(60_000);
        Object[] result = load("elsewhere").get();
        assertNull(result[0]);
        assertEquals(PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL.getNumber(), ((UnityAdsError) result[1]).getCode());
        assertEquals("No fill for placement elsewhere", ((UnityAdsError) result[1]).getMessage());
    }

    @Test
    public void slowGatewayTimesTheLoadOut() throws Exception {
        startGateway(60_000);
        gateway.answerDelayMs = 3_000;
        System.setProperty(UnityAdsImplementation.LOAD_TIMEOUT_SETTING, "300");
        Object[] result = load("offers").get();
        assertNull(result[0]);
        assertEquals(PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT.getNumber(), ((UnityAdsError) result[1]).getCode());
    }

    @Test
    public void loadWithoutInitializationFails() throws Exception {
        com.unity3d.services.core.properties.ClientProperties.applicationContext = null;
        Object[] result = load("offers").get();
        assertEquals(PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), ((UnityAdsError) result[1]).getCode());
    }

    @Test
    public void anUnshownOfferExpiresAndCannotBeShown() throws Exception {
        startGateway(200);
        RewardedOffersAd ad = (RewardedOffersAd) load("offers").get()[0];
        AtomicReference<RewardedOffersAd> expired = new AtomicReference<>();
        ad.setOnAdExpired(expired::set);
        await(() -> expired.get() != null);
        assertEquals(ad, expired.get());

        Recorder recorder = new Recorder();
        ad.show(host, null, recorder);
        await(() -> !recorder.calls.isEmpty());
        assertEquals(List.of("failed " + PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED.getNumber()), recorder.calls);
    }
}

package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.appevents.iap.h;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.adplayer.probe.AndroidWebViewProbe;
import com.unity3d.ads.core.data.model.AdFormat;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadConfigurationInternal;
import com.unity3d.ads.core.data.model.ShowListener2;
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl;
import com.unity3d.ads.core.domain.AndroidIntentCreator;
import com.unity3d.ads.core.domain.DiagnosticEvent;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.services.core.di.ServiceKey;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticAdType;

/** The ad player's parts: web-view probe, opening URLs, display recovery, task-removal service. */
@RunWith(RobolectricTestRunner.class)
public class AdPlayerPartsTest {
    private ActivityController<UnityPlayerActivity> hostController;
    private UnityPlayerActivity host;
    private AdObject adObject;
    private String opportunityId;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        hostController = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        host = hostController.get();
        UnityAds.initialize(host, null);
        UUID id = UUID.randomUUID();
        opportunityId = id.toString();
        adObject = new AdObject(h.A(id), h.A(UUID.randomUUID()), "offers", "http://127.0.0.1/ad/" + id,
                new LoadConfigurationInternal("offers", null, null, null, Map.of(), AdFormat.REWARDED_OFFERS));
        adObject.setAdPlayer(new AndroidFullscreenWebViewAdPlayer(adObject));
        adObject.getAdPlayer().prepare();
        AdTaskRemovalDetectionService.Companion.getTaskRemoved().set(false);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    private static Intent nextStarted(android.app.Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private ActivityController<FullScreenWebViewDisplay> show() throws InterruptedException {
        adObject.getAdPlayer().show(host, new ShowListener2() {
            @Override public void onStart(String placementId) { calls.add("start"); }
            @Override public void onLeftApplication(String placementId) { }
            @Override public void onRewarded(String placementId) { }
            @Override public void onClick(String placementId) { calls.add("click"); }
            @Override public void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { calls.add("complete " + state); }
            @Override public void onError(String placementId, UnityAds.UnityAdsShowError error, String message) { calls.add("error " + error); }
        });
        return Robolectric.buildActivity(FullScreenWebViewDisplay.class, nextStarted(host)).setup();
    }

    private static FullScreenWebViewDisplay.AdPageBridge page(FullScreenWebViewDisplay display) {
        WebView webView = (WebView) ((ViewGroup) display.findViewById(android.R.id.content)).getChildAt(0);
        return (FullScreenWebViewDisplay.AdPageBridge) shadowOf(webView).getJavascriptInterface("UnityAdsBridge");
    }

    private static List<String> diagnostics() {
        SendDiagnosticEvent events = (SendDiagnosticEvent) ServiceProvider.INSTANCE.getRegistry()
                .resolveService(new ServiceKey("", JvmClassMappingKt.getKotlinClass(SendDiagnosticEvent.class)));
        List<String> names = new ArrayList<>();
        for (DiagnosticEvent event : events.getEvents()) {
            names.add(event.getName() + event.getTags().getOrDefault("reason", ""));
        }
        return names;
    }

    @Test
    public void probeReportsNoTimeWhenThePageNeverAnswers() throws Exception {
        SendDiagnosticEvent events = new SendDiagnosticEvent(new Logger());
        AndroidWebViewProbe probe = new AndroidWebViewProbe(new ApplicationContextProvider(), events,
                kotlinx.coroutines.CoroutineScopeKt.MainScope(), Dispatchers.getMain(), Dispatchers.getIO(), new Logger());
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> probe.runProbe(continuation));
        assertEquals(1, events.getEvents().size());
        assertEquals("native_webview_probe_time", events.getEvents().get(0).getName());
        assertEquals(-1.0, events.getEvents().get(0).getValue(), 0.0);
    }

    @Test
    public void theAdPageOpensAUrlFromTheDisplay() throws Exception {
        FullScreenWebViewDisplay display = show().get();
        page(display).openUrl("https://example.org/offer");
        Intent opened = nextStarted(display);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());
    }

    @Test
    public void bannerUrlsOpenFromTheApplication() throws Exception {
        adObject.setAdType(DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER);
        AndroidHandleOpenUrl handleOpenUrl = new AndroidHandleOpenUrl(new ApplicationContextProvider(), new AndroidIntentCreator(), new Logger());
        Object opened = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                handleOpenUrl.openUrl(adObject, Intent.ACTION_VIEW, "market://details?id=game", "", new LinkedHashMap<>(), false, continuation));
        assertEquals(true, opened);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=game", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aDisplayDestroyedFromOutsideIsReattached() throws Exception {
        ActivityController<FullScreenWebViewDisplay> first = show();
        await(() -> calls.contains("start"));
        first.pause().stop().destroy();
        hostController.pause().resume();
        Intent relaunch = nextStarted(host);
        assertTrue(relaunch.getBooleanExtra("isRecoveryReattach", false));
        FullScreenWebViewDisplay second = Robolectric.buildActivity(FullScreenWebViewDisplay.class, relaunch).setup().get();
        await(() -> diagnostics().contains("native_show_display_recovery_success"));

        page(second).complete(true);
        await(() -> calls.size() == 2);
        assertEquals(List.of("start", "complete SKIPPED"), calls);
    }

    @Test
    public void aDisplayClosedBeforeTheAdEndsFailsTheShow() throws Exception {
        ActivityController<FullScreenWebViewDisplay> display = show();
        await(() -> calls.contains("start"));
        display.get().finish();
        display.pause().stop().destroy();
        await(() -> calls.contains("error INTERNAL_ERROR"));
        assertEquals(List.of("start", "error INTERNAL_ERROR"), calls);
    }

    @Test
    public void aRemovedTaskIsNotRecovered() throws Exception {
        ServiceController<AdTaskRemovalDetectionService> service = Robolectric.buildService(AdTaskRemovalDetectionService.class).create().startCommand(0, 1);
        assertFalse(AdTaskRemovalDetectionService.Companion.getTaskRemoved().get());
        ActivityController<FullScreenWebViewDisplay> display = show();
        service.get().onTaskRemoved(null);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        display.pause().stop().destroy();
        await(() -> calls.contains("error INTERNAL_ERROR"));
        assertTrue(diagnostics().contains("native_show_display_recovery_failuretask_removed"));
    }

    @Test
    public void aShowThatCannotStartItsDisplayFailsOrRetriesFromTheCurrentActivity() throws Exception {
        android.content.Context refusing = new android.content.ContextWrapper(host.getApplication()) {
            @Override public void startActivity(Intent intent) {
                throw new android.content.ActivityNotFoundException("no display here");
            }
        };
        ShowListener2 listener = new ShowListener2() {
            @Override public void onStart(String placementId) { }
            @Override public void onLeftApplication(String placementId) { }
            @Override public void onRewarded(String placementId) { }
            @Override public void onClick(String placementId) { }
            @Override public void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { }
            @Override public void onError(String placementId, UnityAds.UnityAdsShowError error, String message) { calls.add("error " + error); }
        };
        adObject.getAdPlayer().show(refusing, listener);
        await(() -> calls.contains("error INTERNAL_ERROR"));

        System.setProperty("unityads.show.retry.current.activity", "true");
        try {
            ServiceProvider.INSTANCE.initialize();
            adObject.setAdPlayer(new AndroidFullscreenWebViewAdPlayer(adObject));
            hostController.pause().resume();
            adObject.getAdPlayer().show(refusing, listener);
            Intent display = nextStarted(host);
            assertEquals(FullScreenWebViewDisplay.class.getName(), display.getComponent().getClassName());
            assertEquals(0x10010000, display.getFlags());
            assertTrue(diagnostics().contains("native_show_start_activity_retried_with_current_activity"));
        } finally {
            System.clearProperty("unityads.show.retry.current.activity");
        }
    }
}

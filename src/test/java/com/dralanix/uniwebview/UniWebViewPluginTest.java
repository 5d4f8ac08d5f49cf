package com.dralanix.uniwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;

import com.dralanix.uniwebview.internal.obfuscated.HandlerMap;
import com.dralanix.uniwebview.internal.obfuscated.UniWebView;
import com.dralanix.uniwebview.internal.obfuscated.WebViewContainerRegistry;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UniWebViewPluginTest {
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        UnityPlayer.messages.clear();
    }

    @After
    public void clear() {
        for (String name : WebViewContainerRegistry.INSTANCE.getContainers().keySet().toArray(new String[0])) {
            UniWebViewPlugin.destroy(name);
        }
    }

    private ShadowWebView open(String name) {
        UniWebViewPlugin.init(name, 0, 0, 400, 300);
        UniWebView webView = WebViewContainerRegistry.INSTANCE.getContainers().get(name).getUniWebView();
        ShadowWebView shadow = shadowOf(webView);
        shadow.performSuccessfulPageLoadClientCallbacks();
        return shadow;
    }

    /** The engine's part of a page load: the page finishes and enters the history. */
    private static void loaded(ShadowWebView shadow, String url) {
        shadowOf(Looper.getMainLooper()).idle();
        shadow.pushEntryToHistory(url);
    }

    private static String[] last() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    @Test
    public void loadsPagesAndGoesBack() throws Exception {
        ShadowWebView shadow = open("Web");
        UniWebViewPlugin.load("Web", "https://site.test/first page", false);
        loaded(shadow, shadow.getLastLoadedUrl());
        assertEquals("https://site.test/first%20page", shadow.getLastLoadedUrl());
        assertEquals("Web", last()[0]);
        assertEquals("PageFinished", last()[1]);
        assertEquals("https://site.test/first%20page", new JSONObject(last()[2]).getString("data"));
        assertFalse(UniWebViewPlugin.canGoBack("Web"));

        UniWebViewPlugin.load("Web", "https://site.test/second", true);
        loaded(shadow, "https://site.test/second");
        assertTrue(UniWebViewPlugin.canGoBack("Web"));
        JSONObject history = new JSONObject(UniWebViewPlugin.getBackForwardList("Web"));
        assertEquals(2, history.getJSONArray("items").length());
        assertEquals(1, history.getInt("currentIndex"));

        UniWebViewPlugin.goBack("Web");
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(UniWebViewPlugin.canGoBack("Web"));
        assertTrue(UniWebViewPlugin.canGoForward("Web"));
    }

    @Test
    public void urlSchemeNavigationGoesToUnityAsMessage() {
        ShadowWebView shadow = open("Web");
        UniWebViewPlugin.addUrlScheme("Web", "game");
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("game://buy?item=1"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        UniWebView webView = WebViewContainerRegistry.INSTANCE.getContainers().get("Web").getUniWebView();
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request));
        assertEquals("MessageReceived", last()[1]);
    }

    @Test
    public void dataUrlDownloadIsSavedWhenDownloadsAreAllowed() throws Exception {
        ShadowWebView shadow = open("Web");
        shadow.getDownloadListener().onDownloadStart("data:text/plain,ignored", "", "", "text/plain", 7);
        assertTrue(UnityPlayer.messages.isEmpty());

        UniWebViewPlugin.setAllowDownload("Web", true);
        shadow.getDownloadListener().onDownloadStart("data:text/plain,hello%20there", "", "", "text/plain", 11);
        assertEquals("FileDownloadFinished", last()[1]);
        File file = new File(new JSONObject(last()[2]).getString("data"));
        assertEquals("hello there", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void destroyRemovesTheViewAndLaterCallsAnswerDefaults() {
        open("Web");
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        UniWebViewPlugin.destroy("Web");
        assertEquals(children - 1, content.getChildCount());
        assertFalse(WebViewContainerRegistry.INSTANCE.getContainers().containsKey("Web"));
        assertFalse(UniWebViewPlugin.canGoBack("Web"));
        assertEquals("", UniWebViewPlugin.getBackForwardList("Web"));
    }

    @Test
    public void capturesSnapshotIntoCacheFile() throws Exception {
        open("Web");
        shadowOf(Looper.getMainLooper()).idle();
        UniWebViewPlugin.captureSnapshot("Web", "shot.png");
        assertEquals("CaptureSnapshotFinished", last()[1]);
        JSONObject result = new JSONObject(last()[2]);
        assertEquals("0", result.getString("resultCode"));
        File file = new File(result.getString("data"));
        assertEquals(new File(activity.getCacheDir(), "shot.png"), file);
        assertTrue(file.length() > 0);
    }

    @Test
    public void snapshotOfZeroSizeViewReportsError() throws Exception {
        UniWebViewPlugin.init("Empty", 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        UniWebViewPlugin.captureSnapshot("Empty", null);
        assertEquals("Empty", last()[0]);
        assertEquals("-1002", new JSONObject(last()[2]).getString("resultCode"));
    }

    /** Starts the session as Unity does and brings up the activity it asked for. */
    private ActivityController<UniWebViewAuthenticationActivity> startSession() {
        UniWebViewPlugin.authenticationInit("Login", "https://auth.test/start", "game");
        UniWebViewPlugin.authenticationSetPrivateMode("Login", true);
        UniWebViewPlugin.authenticationStart("Login");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniWebViewAuthenticationActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<UniWebViewAuthenticationActivity> controller =
                Robolectric.buildActivity(UniWebViewAuthenticationActivity.class, started).setup();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://auth.test/start", browser.getDataString());
        return controller;
    }

    @Test
    public void authenticationRedirectReachesUnity() throws Exception {
        ActivityController<UniWebViewAuthenticationActivity> controller = startSession();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://done?code=42")));
        assertEquals("Login", last()[0]);
        assertEquals("AuthenticationFinished", last()[1]);
        assertEquals("game://done?code=42", new JSONObject(last()[2]).getString("data"));
        assertTrue(controller.get().isFinishing());
        assertTrue(HandlerMap.INSTANCE.getHandlers().isEmpty());
    }

    @Test
    public void leavingTheBrowserWithoutRedirectCancels() throws Exception {
        ActivityController<UniWebViewAuthenticationActivity> controller = startSession();
        controller.pause().resume();
        assertEquals("AuthenticationErrorReceived", last()[1]);
        assertEquals("-1", new JSONObject(last()[2]).getString("resultCode"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void showsAlertOnUnityActivity() {
        UniWebViewPlugin.showAlert("Notice", "Saved");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
    }
}

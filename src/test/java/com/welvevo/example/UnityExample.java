package com.welvevo.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.window.OnBackInvokedDispatcher;

import com.dralanix.uniwebview.UniWebViewPlugin;
import com.dralanix.uniwebview.internal.obfuscated.WebViewContainerRegistry;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.util.BackCallback;
import com.unity3d.player.util.LoadingOverlay;
import com.unity3d.player.util.OnBackInvokedHelper;
import com.welvevo.anticheat.AntiCheat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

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

    @Test
    public void webView() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        UnityPlayer.messages.clear();

        UniWebViewPlugin.init("WebView", 0, 0, 480, 320);
        // Robolectric's web view plays the browser engine: it finishes each page and keeps the history.
        ShadowWebView engine = shadowOf(WebViewContainerRegistry.INSTANCE.getContainers().get("WebView").getUniWebView());
        engine.performSuccessfulPageLoadClientCallbacks();
        for (String url : new String[]{"https://example.test/home", "https://example.test/news"}) {
            UniWebViewPlugin.load("WebView", url, false);
            shadowOf(Looper.getMainLooper()).idle();
            engine.pushEntryToHistory(url);
        }
        System.out.println("web view canGoBack = " + UniWebViewPlugin.canGoBack("WebView"));
        UniWebViewPlugin.goBack("WebView");
        System.out.println("web view went back: canGoBack = " + UniWebViewPlugin.canGoBack("WebView")
                + ", canGoForward = " + UniWebViewPlugin.canGoForward("WebView"));
        System.out.println("web view history = " + UniWebViewPlugin.getBackForwardList("WebView"));
        UniWebViewPlugin.captureSnapshot("WebView", "snapshot.png");
        UniWebViewPlugin.destroy("WebView");
        UniWebViewPlugin.showAlert("Web view", "Snapshot saved");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("alert shown: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage());

        for (String[] message : UnityPlayer.messages) {
            System.out.println("Unity receives " + message[0] + "." + message[1] + "(" + message[2] + ")");
        }
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class WebViewEventHandler extends WebViewEventListener {
    public final EventDispatcher listener;
    public final boolean isEnabled;

    public WebViewEventHandler(final EventDispatcher listener, final boolean isEnabled) {
        this.listener = listener;
        this.isEnabled = isEnabled;
    }

    public final void dispatch(final String name, final JSONObject jsonObject, final WebView webView, final Object o, final Activity activity) {
        EventDispatcher.dispatch(this.listener, com.google.firebase.installations.remote.e.f("", "", name), this.isEnabled, false, Arrays.asList(jsonObject, webView, o, activity));
    }

    @Override
    public final void onError(final JSONObject jsonObject, final WebView webView, final Object o, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, o, activity);
    }

    @Override
    public final void onHide(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onLoad(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onLoadFinished(final JSONObject jsonObject, final WebView webView, final Object o, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, o, activity);
    }

    @Override
    public final void onShow(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onTap(final JSONObject jsonObject, final WebView webView, final Object o, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, o, activity);
    }

    @Override
    public final void onClose(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onOpen(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onViewTap(final JSONObject jsonObject, final View view, final T t, final Object o) {
        final WebView webView = (WebView) view;
        final Activity activity = (Activity) o;
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, t, activity);
    }

    @Override
    public final void onNativeViewLoadFinished(final JSONObject jsonObject, final View view, final N n, final Object o) {
        final WebView webView = (WebView) view;
        final Activity activity = (Activity) o;
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, n, activity);
    }

    @Override
    public final void onViewLoadFinished(final JSONObject jsonObject, final View view, final T t, final Object o) {
        final WebView webView = (WebView) view;
        final Activity activity = (Activity) o;
        this.dispatch(StringFog.decrypt("", ""), jsonObject, webView, t, activity);
    }
}

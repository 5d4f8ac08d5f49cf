package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;

/**
 * Stands in for the AppLovin banner view (network SDK): renders an ad (displayed), passes a tap
 * on to the click listener, and is destroyed.
 */
public final class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdViewEventListener eventListener;
    private AppLovinAd ad;
    private boolean destroyed;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
        setOnClickListener(v -> {
            if (ad != null && clickListener != null) clickListener.adClicked(ad);
        });
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        if (destroyed) return;
        this.ad = ad;
        if (displayListener != null) displayListener.adDisplayed(ad);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        if (ad != null && displayListener != null) displayListener.adHidden(ad);
        destroyed = true;
        ad = null;
    }
}

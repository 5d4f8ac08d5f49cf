/*
 * Holds a selector and two objects and, when run, performs the one action the selector names,
 * casting each object to the type that action expects. Selectors 0 to 2 run a Runnable and then
 * update its owner, releasing a semaphore or stamping a start time. Selector 4 completes a task
 * source from a call, 8 rebuilds and sends a notification, and 9 to 12, 14 and 15 report Unity Ads
 * failures to listeners. The rest pass both objects to a single method, and any selector outside 0
 * to 28 passes them to HandlerContext.a.
 */
package com.google.firebase.firestore.util;

import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import androidx.core.util.Consumer;

import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.y0;
import com.google.firebase.messaging.m;
import com.ironsource.adapters.applovin.banner.AppLovinBannerListener;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v;
import com.ironsource.y5;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerConfiguration;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.InterstitialShowListener;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.RewardedShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.ui.view.n;
import com.vungle.ads.internal.ui.z;
import com.vungle.ads.internal.y2;
import com.privonor.android.login.callback.BaseCallback;
import com.privonor.android.login.util.WrapperUtilsKt;
import com.privonor.lib_login.util.LoginApiException;

import quasavel.v1.x1;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.U;
import io.appmetrica.analytics.impl.Wb;
import io.appmetrica.analytics.impl.sg;
import io.appmetrica.analytics.impl.tg;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import kotlin.Lazy;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class f implements Runnable {
    /**
     * Selects the branch of run(); unlike a, this constructor takes the selector first.
     */
    public final int a;
    /**
     * Receives the constructor's first object, while b_3 receives its second; each branch fixes
     * both types.
     */
    public final Object c_3;
    public final Object b_3;

    public f(int kind, Object first, Object second) {
        this.a = kind;
        this.c_3 = first;
        this.b_3 = second;
    }

    @Override
    public final void run() {
        // Built before the switch although only selectors 10 to 12 use it, both for the error
        // number and for the message lookup.
        x1 showInternalCode = x1.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
        switch (this.a) {
            case 0:
                BackgroundQueue backgroundQueue = (BackgroundQueue) this.c_3;
                ((Runnable) this.b_3).run();
                // The permit is released only after run() returns normally; if it throws, the
                // permit stays taken.
                backgroundQueue.a.release();
                return;
            case 1:
                ExponentialBackoff exponentialBackoff = (ExponentialBackoff) this.c_3;
                // The time, in epoch milliseconds, is stored before the runnable starts, so h
                // marks the start of the run rather than its end.
                exponentialBackoff.h = new Date().getTime();
                ((Runnable) this.b_3).run();
                return;
            case 2:
                y0 limiter = (y0) this.c_3;
                ((Runnable) this.b_3).run();
                ((Semaphore) limiter.c).release();
                return;
            case 3:
                ((com.google.firebase.messaging.f) this.c_3).a((Intent) this.b_3);
                return;
            case 4:
                m requester = (m) this.c_3;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.b_3;
                try {
                    // m()'s value fulfils the task; any Exception it throws fails the task instead
                    // of propagating out of run().
                    taskCompletionSource.setResult(requester.m());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            case 5:
                AppLovinBannerListener.a((AppLovinBannerListener) this.c_3, (AppLovinAd) this.b_3);
                return;
            case 6:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.c_3, (IronSourceError) this.b_3);
                return;
            case 7:
                v.e((v) this.c_3, (String) this.b_3);
                return;
            case 8:
                UnityNotificationManager unityNotificationManager = (UnityNotificationManager) this.c_3;
                Integer notificationId = (Integer) this.b_3;
                UnityNotificationManager sharedManager = UnityNotificationManager.j;
                // e() looks up a builder for this id; when it yields null, an error is logged and
                // nothing is sent.
                Notification.Builder builder = unityNotificationManager.e(notificationId);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    return;
                } else {
                    unityNotificationManager.n(builder, notificationId);
                    return;
                }
            case 9:
                LoadListener loadListener = (LoadListener) this.c_3;
                BannerConfiguration bannerConfiguration = (BannerConfiguration) this.b_3;
                BannerAd.Companion_2.getClass();
                // onAdLoaded receives a null ad and an error with code 0 whose message names the
                // placement id.
                loadListener.onAdLoaded(null, new UnityAdsError(0, "Failed to load banner ad for placement: " + bannerConfiguration.getPlacementId() + ". Verify that Unity Ads has been initialized."));
                return;
            case 10:
                InterstitialShowListener interstitialShowListener = (InterstitialShowListener) this.c_3;
                InterstitialAd interstitialAd = (InterstitialAd) this.b_3;
                InterstitialAd.Companion.getClass();
                // A null listener makes this a no-op; otherwise it gets the internal show-error
                // number and the message getShowErrorMsg builds for that code. Selectors 11 and 12
                // do the same for rewarded and rewarded-offers ads.
                if (interstitialShowListener != null) {
                    interstitialShowListener.onFailed(interstitialAd, new UnityAdsError(showInternalCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(showInternalCode)));
                    return;
                }
                return;
            case 11:
                RewardedShowListener rewardedShowListener = (RewardedShowListener) this.c_3;
                RewardedAd rewardedAd = (RewardedAd) this.b_3;
                RewardedAd.Companion.getClass();
                if (rewardedShowListener != null) {
                    rewardedShowListener.onFailed(rewardedAd, new UnityAdsError(showInternalCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(showInternalCode)));
                    return;
                }
                return;
            case 12:
                RewardedOffersShowListener rewardedOffersShowListener = (RewardedOffersShowListener) this.c_3;
                RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) this.b_3;
                RewardedOffersAd.Companion.getClass();
                if (rewardedOffersShowListener != null) {
                    rewardedOffersShowListener.onFailed(rewardedOffersAd, new UnityAdsError(showInternalCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(showInternalCode)));
                    return;
                }
                return;
            case 13:
                InlineStoreActivity.b((Map) this.c_3, (y5) this.b_3);
                return;
            case 14:
                ((IUnityAdsLoadListener) this.c_3).onUnityAdsFailedToLoad((String) this.b_3, UnityAds.UnityAdsLoadError.INVALID_ARGUMENT, "Unity Ads SDK failed to load due to invalid context");
                return;
            case 15:
                IUnityAdsInitializationListener initializationListener = (IUnityAdsInitializationListener) this.c_3;
                String message = (String) this.b_3;
                String sdkProperty = SdkProperties.a_4;
                // The second object becomes the failure message, always reported as
                // INTERNAL_ERROR.
                initializationListener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
                return;
            case 16:
                // From here to selector 28, each branch only casts both objects and passes them to
                // one static method.
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.load.i) this.c_3, (com.vungle.ads.internal.model.b) this.b_3);
                return;
            case 17:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) this.c_3, (Throwable) this.b_3);
                return;
            case 18:
                // Here the first object is a File and the second a HashMap, both handed to
                // FilePreferences.a.
                FilePreferences.a((File) this.c_3, (HashMap) this.b_3);
                return;
            case 19:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.c_3, (Consumer) this.b_3);
                return;
            case 20:
                com.vungle.ads.internal.session.b.a((File) this.c_3, (String) this.b_3);
                return;
            case 21:
                z.a((n) this.c_3, (String) this.b_3);
                return;
            case 22:
                y2.a((BidTokenCallback) this.c_3, (Lazy) this.b_3);
                return;
            case 23:
                // Selectors 23 and 24 both call a callback helper, one with a LoginApiException
                // and one with any Exception.
                WrapperUtilsKt.a((BaseCallback) this.c_3, (LoginApiException) this.b_3);
                return;
            case 24:
                WrapperUtilsKt.b((BaseCallback) this.c_3, (Exception) this.b_3);
                return;
            case 25:
                G0.a((G0) this.c_3, (PluginErrorDetails) this.b_3);
                return;
            case 26:
                Wb.a((Wb) this.c_3, (U) this.b_3);
                return;
            case 27:
                sg.a((tg) this.c_3, (Dg) this.b_3);
                return;
            case 28:
                tg.b((Dg) this.c_3, (Throwable) this.b_3);
                return;
            default:
                // Reached for any selector outside 0 through 28; the continuation is passed first
                // and the context second.
                HandlerContext.a((CancellableContinuation) this.c_3, (HandlerContext) this.b_3);
                return;
        }
    }
}

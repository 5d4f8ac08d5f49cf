/*
 * Wraps one target object with an integer selector and, when run, performs the single action that
 * selector names, casting the target to the type that action needs. Selector 0 calls d() on an
 * AsyncQueue and runs a task's runnable only while its future field is set. Selector 2 saves a
 * string deque to SharedPreferences, 3 logs a warning naming an intent's action and completes its
 * task with null, and 25 stops a service. The other selectors up to 28 each hand the target to one
 * method. Any other selector, negative ones included, reports a Unity Ads load failure.
 */
package com.google.firebase.firestore.util;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.common.reflect.z;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.w;
import com.google.firebase.storage.StorageTask;
import com.ironsource.Ge;
import com.ironsource.He;
import com.ironsource.R8;
import com.ironsource.R9;
import com.ironsource.adapters.applovin.banner.AppLovinBannerAdapter;
import com.ironsource.adapters.mintegral.banner.MintegralBannerAdapter;
import com.ironsource.adapters.mytarget.banner.MyTargetBannerAdapter;
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter;
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter;
import com.ironsource.adapters.vungle.rewarded.VungleRewardedAdapter;
import com.ironsource.af;
import com.ironsource.gc;
import com.ironsource.hg;
import com.ironsource.mediationsdk.adquality.AdQualityBridge;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v;
import com.ironsource.vb;
import com.ironsource.ye;
import com.my.target.ads.MyTargetView;
import com.my.target.common.MyTargetContentProvider;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.q2;
import com.my.tracker.obfuscated.z0;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.core.domain.l3;
import com.unity3d.ironsourceads.InitListener;

import quasavel.v1.x1;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledFuture;

public final class a implements Runnable {
    /**
     * Chooses the branch of run(); it is final, so an instance repeats the same action each time
     * it runs.
     */
    public final int a;
    /**
     * Target of the action, cast per branch; a target of the wrong type for the selector fails
     * with ClassCastException only when run() executes, not at construction.
     */
    public final Object b_3;

    public a(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                z delayedTask = (z) this.b_3;
                ((AsyncQueue) delayedTask.d).d();
                // The queue's d() runs on every call; the task's d() and its runnable run only
                // while field c still holds a future, so a task whose future is null is skipped.
                if (((ScheduledFuture) delayedTask.c) != null) {
                    delayedTask.d();
                    (((Runnable) delayedTask.b)).run();
                    return;
                }
                return;
            case 1:
                FirebaseInstallations.d((FirebaseInstallations) this.b_3);
                return;
            case 2:
                com.facebook.gamingservices.cloudgaming.f storedQueue = (com.facebook.gamingservices.cloudgaming.f) this.b_3;
                // Locks the deque for the whole snapshot, so any writer that synchronizes on the
                // same deque cannot change it during iteration.
                synchronized (((ArrayDeque) storedQueue.d)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) storedQueue.a_4).edit();
                    String key = (String) storedQueue.b_3;
                    // Each queued entry is followed by the separator.
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) storedQueue.d) {
                        builder.append(item);
                        builder.append((String) storedQueue.c);
                    }
                    // Example: entries a and b with separator ; produce the stored value a;b;
                    // under the key. commit() writes synchronously, and its success flag is
                    // ignored.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 3:
                w intentRecord = (w) this.b_3;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentRecord.a.getAction() + " finishing.");
                // trySetResult completes the intent's task with null, and does nothing if that
                // task has already finished.
                intentRecord.b.trySetResult(null);
                return;
            case 4:
                // From here through selector 24, and again at 26, the branch only casts the target
                // and hands it to a static method, so its behaviour lies entirely in that method.
                StorageTask.b((StorageTask) this.b_3);
                return;
            case 5:
                Ge.n((Ge) this.b_3);
                return;
            case 6:
                He.h((ye) this.b_3);
                return;
            case 7:
                He.i((IronSourceError) this.b_3);
                return;
            case 8:
                He.k((af) this.b_3);
                return;
            case 9:
                R9.d((InitListener) this.b_3);
                return;
            case 10:
                AppLovinBannerAdapter.a((AppLovinBannerAdapter) this.b_3);
                return;
            case 11:
                MintegralBannerAdapter.a((MintegralBannerAdapter) this.b_3);
                return;
            case 12:
                MyTargetBannerAdapter.a((MyTargetView) this.b_3);
                return;
            case 13:
                VungleBannerAdapter.a((VungleBannerAdapter) this.b_3);
                return;
            case 14:
                VungleInterstitialAdapter.a((VungleInterstitialAdapter) this.b_3);
                return;
            case 15:
                VungleRewardedAdapter.a((VungleRewardedAdapter) this.b_3);
                return;
            case 16:
                gc.Q((gc) this.b_3);
                return;
            case 17:
                hg.f((hg) this.b_3);
                return;
            case 18:
                hg.g((R8) this.b_3);
                return;
            case 19:
                hg.b.b((hg.b) this.b_3);
                return;
            case 20:
                AdQualityBridge.a((AdQualityBridge) this.b_3);
                return;
            case 21:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.b_3);
                return;
            case 22:
                v.c((v) this.b_3);
                return;
            case 23:
                // Here the target is a Class object, not an instance.
                vb.g((Class) this.b_3);
                return;
            case 24:
                MyTargetContentProvider.a((MyTargetContentProvider) this.b_3);
                return;
            case 25:
                ((CampaignService) this.b_3).stopSelf();
                return;
            case 26:
                com.my.tracker.obfuscated.e.a((com.my.tracker.obfuscated.e) this.b_3);
                return;
            case 27:
                ((q2) this.b_3).a();
                return;
            case 28:
                ((z0) this.b_3).a();
                return;
            default:
                // Reached for any selector outside 0 through 28; the listener's onAdLoadFail
                // receives the not-initialized code number and a fixed message.
                l3 loadUseCase = (l3) this.b_3;
                loadUseCase.onAdLoadFail(new UnityAdsError(x1.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                return;
        }
    }
}

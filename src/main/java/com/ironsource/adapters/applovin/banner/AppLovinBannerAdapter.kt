/*
 * Loads and destroys AppLovin banner ads for the LevelPlay mediation layer. loadAd first checks
 * the zone ID, the shared SDK instance and the size mapping on the calling thread. Any failure
 * goes to the listener with code 1002 or 1000 and returns early. Once those checks pass, it posts
 * to the main thread a block that builds the view, wires one listener to it, stores it and
 * requests an ad. destroyAd posts to the same handler, so creation and teardown run in posting
 * order on one thread. getBannerSize and getBannerLayoutParams branch on the same descriptions and
 * must stay in step.
 */
package com.ironsource.adapters.applovin.banner

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.ironsource.adapters.applovin.AppLovinAdapter
import com.ironsource.mediationsdk.AdapterUtils
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.model.NetworkSettings
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseBanner

class AppLovinBannerAdapter(
    networkSettings: NetworkSettings,
) : LevelPlayBaseBanner<AppLovinAdapter>(networkSettings) {
    /**
     * Holds the most recently created view; it is read and written only inside main-looper
     * runnables, so all access happens on one thread.
     */
    private var bannerAdView: AppLovinAdView? = null
    /**
     * View creation, listener wiring and destruction are posted here so they run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun destroyAd(adData: AdData) {
        IronLog.ADAPTER_API.verbose()
        // Because this is posted rather than run directly, a destroy issued after loadAd runs
        // after the pending creation block and clears the view that block stored.
        mainHandler.post {
            bannerAdView?.destroy()
            bannerAdView = null
        }
    }

    override fun loadAd(
        adData: AdData,
        activity: Activity,
        bannerSize: ISBannerSize,
        bannerAdListener: BannerAdListener
    ) {
        val zoneId =
            adData.getString(
                "zoneId",
            )
        // orEmpty makes an absent key log as an empty value instead of "null".
        IronLog.ADAPTER_API.verbose("zoneId = %s".format(zoneId.orEmpty()))
        // Null and empty IDs both fail with code 1002 before any SDK or view work.
        if (zoneId.isNullOrEmpty()) {
            val msg =
                "Missing params - %s".format(
                    "zoneId",
                )
            IronLog.INTERNAL.error(msg)
            bannerAdListener.onAdLoadFailed(
                AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL,
                1002,
                msg,
            )
            return
        }

        val sdk = AppLovinAdapter.appLovinSdk
        // A missing SDK instance fails the load with code 1000, and no view is created.
        if (sdk == null) {
            val msg = "AppLovin SDK instance is null"
            IronLog.INTERNAL.error(msg)
            bannerAdListener.onAdLoadFailed(
                AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL,
                1000,
                msg,
            )
            return
        }

        // The application context, not the activity, is passed to size lookup, pixel conversion
        // and the view.
        val context = activity.applicationContext
        val bannerAdSize =
            getBannerSize(
                context,
                bannerSize,
            )
        // An unmapped description, or a CUSTOM height outside 40..60, stops here with code 1000,
        // so layout params are only built for supported sizes.
        if (bannerAdSize == null) {
            val msg = "Unsupported banner size"
            IronLog.INTERNAL.error(msg)
            bannerAdListener.onAdLoadFailed(
                AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL,
                1000,
                msg,
            )
            return
        }

        val layoutParams =
            getBannerLayoutParams(
                context,
                bannerSize,
            )
        // The posted block captures sdk and zoneId, which are non-null here after the checks
        // above.
        mainHandler.post {
            val adView = AppLovinAdView(bannerAdSize, context)
            // One listener object fills all three callback roles and receives the view and its
            // layout params.
            val listener =
                AppLovinBannerListener(
                    bannerAdListener,
                    adView,
                    layoutParams,
                )
            adView.setAdDisplayListener(listener)
            adView.setAdClickListener(listener)
            adView.setAdViewEventListener(listener)
            // The view is stored before the request, so a later destroyAd can release it even
            // while the load is pending.
            bannerAdView = adView
            // The load result is delivered to the same listener, which already holds the view to
            // present.
            sdk.adService.loadNextAdForZoneId(zoneId, listener)
        }
    }

    /**
     * A null result marks the size as unsupported. LARGE is served with the same BANNER size as
     * BANNER.
     */
    private fun getBannerSize(
        context: Context,
        bannerSize: ISBannerSize
    ): AppLovinAdSize? =
        when (bannerSize.description) {
            "BANNER",
            "LARGE",
                -> AppLovinAdSize.BANNER

            "RECTANGLE",
                -> AppLovinAdSize.MREC

            "SMART",
                -> if (AdapterUtils.isLargeScreen(context)) {
                    AppLovinAdSize.LEADER // 728x90
                } else {
                    AppLovinAdSize.BANNER
                }

            "CUSTOM",
                -> {
                // Only heights near a standard banner are accepted: height 50 maps to BANNER,
                // while height 90 returns null and the load fails.
                if (bannerSize.height in 40..60) AppLovinAdSize.BANNER else null
            }

            else -> null
        }

    /**
     * Each branch gives dp dimensions matching the size chosen by getBannerSize, converted to
     * pixels. For example, RECTANGLE gives 300x250 dp, matching MREC.
     */
    private fun getBannerLayoutParams(
        context: Context,
        bannerSize: ISBannerSize
    ): FrameLayout.LayoutParams =
        when (bannerSize.description) {
            "BANNER",
            "LARGE",
                -> FrameLayout.LayoutParams(
                    AdapterUtils.dpToPixels(context, 320),
                    AdapterUtils.dpToPixels(context, 50),
                )

            "RECTANGLE",
                -> FrameLayout.LayoutParams(
                    AdapterUtils.dpToPixels(context, 300),
                    AdapterUtils.dpToPixels(context, 250),
                )

            "SMART",
                -> {
                if (AdapterUtils.isLargeScreen(context)) {
                    FrameLayout.LayoutParams(
                        AdapterUtils.dpToPixels(context, 728),
                        AdapterUtils.dpToPixels(context, 90),
                    )
                } else {
                    FrameLayout.LayoutParams(
                        AdapterUtils.dpToPixels(context, 320),
                        AdapterUtils.dpToPixels(context, 50),
                    )
                }
            }

            "CUSTOM",
                -> {
                if (bannerSize.height in 40..60) {
                    FrameLayout.LayoutParams(
                        AdapterUtils.dpToPixels(context, 320),
                        AdapterUtils.dpToPixels(context, 50),
                    )
                } else {
                    // Zero-size params are only built for inputs getBannerSize rejects, and loadAd
                    // returns before reaching this call in those cases.
                    FrameLayout.LayoutParams(0, 0)
                }
            }

            else -> FrameLayout.LayoutParams(0, 0)
        }.apply {
            // Centers the banner horizontally and vertically inside its container, whichever
            // branch produced the params.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
}

/*
 * Forwards callbacks from several libraries to a stored delegate: Firebase tasks and components,
 * Gson object creation, Play Billing, ad and tracker SDKs, and Android window insets. Each
 * override casts `delegate` to the type it expects and hands the call on. Where one interface
 * method serves several delegate types, `kind` picks the branch. A `kind` that does not match the
 * delegate's real type fails with a ClassCastException at the cast. The largest path turns window
 * insets into density-scaled pixel values and sends them to a web view container as a script.
 */
package com.google.firebase.firestore.remote

import ads_mobile_sdk.r1
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.DisplayCutout
import android.view.RoundedCorner
import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.functions.FirebaseContextProvider
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.storage.StorageRegistrar
import com.google.gson.internal.UnsafeAllocator
import com.ironsource.Aa
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.Gc
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.L5
import com.ironsource.Mf
import com.ironsource.N2
import com.ironsource.adapters.applovin.AppLovinAdapter
import com.ironsource.adapters.unityads.UnityAdsAdapter
import com.ironsource.hc
import com.ironsource.j9
import com.ironsource.kg
import com.ironsource.lg
import com.ironsource.mediationsdk.bidding.BiddingDataCallback
import com.ironsource.q6
import com.my.target.ads.BaseInterstitialAd
import com.my.target.core.ui.views.nativeslider.CardRecyclerLayoutManager
import com.my.target.instreamads.InstreamAd
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.je
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.my.target.u6
import com.my.target.yd
import com.my.target.z9
import com.my.tracker.obfuscated.d3
import com.my.tracker.obfuscated.f3
import com.my.tracker.obfuscated.p2
import com.my.tracker.obfuscated.q0
import com.my.tracker.obfuscated.r0
import com.my.tracker.obfuscated.u2
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.properties.ClientProperties
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.functions.Function0
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Forwards one of several library callbacks to delegate; kind selects which one.
class j(@JvmField val delegate: Any?, @JvmField val kind: Int) : Continuation<Any?, Any?>,
  com.google.firebase.inject.a,
  SuccessContinuation<Any?, Any?>, com.google.firebase.components.e,
  com.google.gson.internal.g, N2,
  E, Mf.a, AppLovinSdk.SdkInitializationListener, IUnityAdsTokenListener,
  Gc,
  kg, com.my.target.p.b, CardRecyclerLayoutManager.a, d3,
  ProductDetailsResponseListener, com.my.tracker.obfuscated.i0.c, OnApplyWindowInsetsListener {



    override fun onProductDetailsResponse(result: BillingResult?, productDetailsResult: QueryProductDetailsResult?) {
        return q0.c(delegate as q0, result, productDetailsResult)
    }

    /**
     * Reads the App Check provider from the injected `Provider` at call time, stores it in the
     * delegate's `d` holder, and then registers a listener on it. The provider must be resolvable
     * when this runs.
     */
    override fun d(provider: Provider<*>) {
        val contextProvider = delegate as FirebaseContextProvider
        val appCheck = provider.get() as InteropAppCheckTokenProvider
        contextProvider.d.set(appCheck)
        appCheck.addAppCheckTokenListener(com.google.firebase.functions.a())
    }

    /**
     * Works only by side effect: it builds and launches a script, then returns the insets
     * unchanged so they keep reaching other views.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val container = delegate as AndroidWebViewContainer
        val systemBars: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        val cutoutInsets: Insets = compat.getInsets(WindowInsetsCompat.Type.displayCutout())
        val context: Context? = ClientProperties.b
        // With no context, or when reading the density throws, the factor falls back to 1.0, so
        // the values stay in raw pixels.
        val density = if (context != null) {
            runCatching { context.resources.displayMetrics.density }.getOrNull() ?: 1.0f
        } else {
            1.0f
        }
        // For each side, takes the larger of the system bar and cutout insets, then divides by
        // density and truncates. For example, a top inset of 72 against a cutout of 80 at density
        // 2.75 gives 80 / 2.75 = 29.09, which becomes 29.
        val left = (maxOf(systemBars.left, cutoutInsets.left) / density).toInt()
        val top = (maxOf(systemBars.top, cutoutInsets.top) / density).toInt()
        val right = (maxOf(systemBars.right, cutoutInsets.right) / density).toInt()
        val bottom = (maxOf(systemBars.bottom, cutoutInsets.bottom) / density).toInt()

        // Each cutout as [x, y, width, height], scaled by the display density.
        val cutouts: List<List<Int>> = if (Build.VERSION.SDK_INT >= 28) {
            val windowInsets: WindowInsets? = compat.toWindowInsets()
            val displayCutout: DisplayCutout? = windowInsets?.displayCutout
            // Missing insets or no cutout give an empty list, so no cutout entries are written and
            // `cutout-count` is 0.
            val boundingRects: List<Rect> = displayCutout?.boundingRects ?: emptyList()
            boundingRects.map { rect ->
                val x = floor(rect.left / density).toInt()
                val y = floor(rect.top / density).toInt()
                listOf(x, y, ceil(rect.right / density).toInt() - x, ceil(rect.bottom / density).toInt() - y)
            }
        } else {
            emptyList()
        }

        val insetEntries = listOf(
            "inset-left" to left,
            "inset-right" to right,
            "inset-top" to top,
            "inset-bottom" to bottom
        )

        // Rounded corner radii, taken in the position order 0, 1, 3, 2.
        val cornerRadii = if (Build.VERSION.SDK_INT >= 31) {
            val windowInsets: WindowInsets? = compat.toWindowInsets()
            val radii = ArrayList<Int>(4)
            // These are the RoundedCorner position constants, read in the order top-left,
            // top-right, bottom-left, bottom-right. A missing corner counts as radius 0, and radii
            // are rounded up after scaling.
            for (position in listOf(0, 1, 3, 2)) {
                val roundedCorner: RoundedCorner? = windowInsets?.getRoundedCorner(position)
                val radius = roundedCorner?.radius ?: 0
                radii.add(ceil(radius / density).toInt())
            }
            // The result is later joined with the inset entries, and every entry is then cast to a
            // Pair with a String first and a Number second. Whatever `x.a` returns must fit that
            // shape.
            com.unity3d.ads.adplayer.x.a(radii)
        } else {
            // Below API 31, a list of zeros sized like `x.a_4` goes through the same call, so the
            // corner entries still appear, with value 0.
            val size = com.unity3d.ads.adplayer.x.a_4.size
            val radii = ArrayList<Int>(size)
            for (index in 0 until size) {
                radii.add(0)
            }
            com.unity3d.ads.adplayer.x.a(radii)
        }

        // Pairs the four names with one cutout's four values. For example, the first cutout yields
        // `cutout-0-x`, `cutout-0-y`, `cutout-0-width` and `cutout-0-height`.
        val cutoutEntries = ArrayList<Pair<String, Int>>()
        cutouts.forEachIndexed { index, cutout ->
            cutoutEntries.addAll(listOf("x", "y", "width", "height").zip(cutout) { key, value -> "cutout-$index-$key" to value })
        }

        // Every collected value becomes an integer string with a `px` suffix; for example, 29
        // becomes "29px".
        val entries = (insetEntries + cornerRadii + cutoutEntries).map { entry ->
            val pair = entry as Pair<*, *>
            (pair.first as String) to "${(pair.second as Number).toInt()}px"
        }

        // Turns the collected values into a script that is run for the web view.
        val script = (entries + listOf("cutout-count" to cutouts.size.toString(), "fold-count" to "0")).joinToString(
            separator = "\n",
            prefix = "(function() {\n    const root = document.documentElement;\n",
            postfix = "\n})();",
            transform = androidx.navigation.e(27) as (Pair<String, String>) -> CharSequence
        )
        // The script runs in the container's `g` scope, so this listener returns before the script
        // is applied.
        container.g.launch(block = com.unity3d.ads.adplayer.r(container, script, null) as suspend CoroutineScope.() -> Unit)
        return compat
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        return AppLovinAdapter.b(delegate as AppLovinAdapter, configuration)
    }

    override fun a_5(flag: Boolean): L2 {
        return Aa.b(delegate as Aa, flag)
    }

    /**
     * Passes the delegate as a BiddingDataCallback rather than as the adapter itself.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        return UnityAdsAdapter.b(delegate as BiddingDataCallback, token)
    }

    /**
     * With `kind` 7 the delegate is a Constructor called with no arguments. With any other `kind`
     * it is a Class handed to `UnsafeAllocator.a_4.a`.
     */
    override fun b(): Any? {
        return when (kind) {
            7 -> {
                val constructor = delegate as Constructor<*>
                var instance: Any? = null
                try {
                    // `instance` is set only when `newInstance` returns. If `r1.k` returns
                    // normally in the catch branches below, null is returned.
                    instance = constructor.newInstance()
                } catch (e: InstantiationException) {
                    // The message names the constructor through `reflect.c.b` and keeps the
                    // original exception as the cause.
                    throw RuntimeException("Failed to invoke constructor '"
                            + com.google.gson.internal.reflect.c.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // Passes the cause rather than the wrapper, so the error the constructor
                    // itself threw is what gets reported.
                    r1.k("Failed to invoke constructor '" + com.google.gson.internal.reflect.c.b(constructor)
                            + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    r1.k("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e)
                }
                instance
            }
            else -> {
                val type = delegate as Class<*>
                try {
                    UnsafeAllocator.a_4.a(type)
                } catch (e: Exception) {
                    // Any failure while allocating is rethrown with the type named in the message.
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e)
                }
            }
        }
    }

    override fun cancel() {
        return L5.b(delegate as ScheduledFuture<*>)
    }

    override fun a() {
        return PromoCardRecyclerView.a(delegate as PromoCardRecyclerView)
    }

    /**
     * `kind` 10 goes to L2, 14 goes to hc, and any other value goes to q6.
     */
    override fun a(c: C, i: I): B {
        return when (kind) {
            10 -> L2.l(delegate as L2, c, i)
            14 -> hc.l(delegate as hc, c, i)
            else -> q6.c(delegate as q6, c, i)
        }
    }

    /**
     * `kind` 19 to 23 select the ad class, and anything else selects NativeBannerAd. The response
     * is narrowed to the subtype that class takes: null passes through, while a non-null value of
     * another type throws.
     */
    override fun a(response: com.my.target.y?, status: com.my.target.s?) {
        return when (kind) {
            19 -> (delegate as BaseInterstitialAd).a(response as z9?, status)
            20 -> (delegate as InstreamAd).a(response as u6?, status)
            21 -> (delegate as InstreamAudioAd).a(response as u6?, status)
            22 -> (delegate as NativeAd).a(response as yd?, status)
            23 -> (delegate as NativeAppwallAd).a(response as je?, status)
            else -> (delegate as NativeBannerAd).a(response as yd?, status)
        }
    }

    /**
     * The untyped arguments are cast to nullable types, so nulls pass straight through to `p2.b`.
     */
    override fun a(value: Any?, flag: Any?, extra: Any?) {
        return (delegate as p2).b(value as u2?, flag as Boolean?, extra as f3?)
    }

    override fun c(container: com.google.firebase.components.o?): Any? {
        return StorageRegistrar.a(delegate as StorageRegistrar, container)
    }

    override fun a(flag: Boolean) {
        return j9.c(delegate as j9, flag)
    }

    override fun a(list: List<*>?) {
        return (delegate as r0).b(list)
    }

    /**
     * `kind` 16 runs the function through a Handler; any other `kind` uses the ironSource thread
     * `b` object.
     */
    override fun a(function: Function0<*>) {
        return when (kind) {
            16 -> lg.b(delegate as Handler, function)
            else -> lg.d(delegate as com.ironsource.environment.thread.b, function)
        }
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // `kind` 0 converts a Firestore response, 2 bridges into a TaskCompletionSource, and any
        // other value defers to FirebaseRemoteConfig.
        return when (kind) {
            0 -> {
                val datastore = delegate as m
                // On an UNAUTHENTICATED failure, calls `b()` on the client's `b` and `c` members
                // before rethrowing. Other failures are rethrown unchanged.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    if (exception is FirebaseFirestoreException
                            && exception.code == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
                        val client = datastore.c
                        client.b.b()
                        client.c.b()
                    }
                    throw exception!!
                }
                val response = task.result as com.google.firestore.v1.n
                // The version is read once and shared by every converted entry. The count from
                // `i()` sizes the list, and entries keep the response's index order.
                val version: SnapshotVersion = RemoteSerializer.f(response.f())
                val count = response.i()
                val documents = ArrayList<Any?>(count)
                for (index in 0 until count) {
                    documents.add(RemoteSerializer.d(response.h(index), version))
                }
                documents
            }
            2 -> {
                val source = delegate as TaskCompletionSource<Any?>
                // Copies either the result or the exception into the source, so whoever waits on
                // its task sees this task's outcome. The continuation itself yields null.
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else {
                    source.setException(task.exception!!)
                }
                null
            }
            else -> FirebaseRemoteConfig.e(delegate as Task<*>, task)
        }
    }

    /**
     * Ignores the incoming result and returns an already-completed task that holds the delegate's
     * fetch response.
     */
    override fun then(result: Any?): Task<Any?> {
        val response = delegate as ConfigFetchHandler.FetchResponse
        return Tasks.forResult<Any?>(response)
    }

}

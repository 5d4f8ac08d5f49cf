/*
 * Packs many small coroutine bodies into one suspend function object, with the integer variant
 * choosing which body runs on each invoke. The constructor values carry the inputs for the chosen
 * body, while the invoke argument is read only by variants 12, 14 and the fallback. The bodies
 * deliver session lifecycle messages, refresh a settings cache, drive ad player display and
 * storage events, load session and diagnostic data, capture a view's pixels, report ad revenue,
 * fetch a bidding token, and write or execute HTTP requests. The variants share no state beyond
 * the objects passed in.
 */
package com.google.firebase.sessions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.sessions.settings.SettingsCache
import com.unity3d.ads.adplayer.AndroidEmbeddableWebViewAdPlayer
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.CommonWebViewBridge
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.adplayer.DisplayRecoverer
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.adplayer.Invocation
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.adplayer.model.OnStorageEvent
import com.unity3d.ads.adplayer.n0
import com.unity3d.ads.core.data.datasource.AndroidCurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.model.WebViewConfiguration
import com.unity3d.ads.core.data.model.exception.UnityAdsNetworkException
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.AndroidViewCapturer
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.o4
import com.unity3d.ads.core.domain.z0
import com.unity3d.ads.core.log.UnityLogger
import com.unity3d.services.core.device.StorageEventInfo
import com.unity3d.services.core.properties.ClientProperties
import quasavel.v1.UniversalRequestKt.PayloadKt.Dsl
import quasavel.v1.n4
import quasavel.v1.r6
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList

class f0(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, so it suits variants that never read firstArg: 1, 12, 14 and the
     * fallback.
     */
    constructor(secondArg: Any?, variant: Int) : this(null, secondArg, variant)

    // Each variant runs a different coroutine body; the argument is only used by variants 12, 14 and the default one.
    override suspend fun invoke(argument: Any?): Any? {
        // Any variant outside 0 to 15 falls to the else branch, which writes content the same way
        // as variant 14.
        return when (variant) {
            0 -> runLifecycle(firstArg as SessionLifecycleClient, secondArg as ArrayList<Message>)
            1 -> runSettings(secondArg as SettingsCache)
            2 -> runWebViewAdPlayer(firstArg as AndroidEmbeddableWebViewAdPlayer, secondArg as AndroidShowOptions)
            3 -> runInvocation(firstArg, secondArg as Invocation)
            4 -> runDeferredStage(firstArg as DeferredAdPlayer, secondArg as DeferredAdPlayer.Stage.Selected)
            5 -> runRecoverer(firstArg as DisplayRecoverer, secondArg as Activity)
            6 -> runJoin(firstArg as Job, secondArg as FullScreenWebViewDisplay)
            7 -> runStorageEvent(firstArg as WebViewAdPlayer, secondArg as StorageEventInfo)
            8 -> runEmitDiagnostics(firstArg as AndroidDiagnosticEventRepository, secondArg as List<Any?>)
            9 -> runLoadSession(firstArg as AndroidSessionRepository, secondArg as o4)
            10 -> runCacheAssets(firstArg as AndroidHandleGatewayAdResponse, secondArg as WebViewConfiguration)
            11 -> runCapture(firstArg as AndroidViewCapturer, secondArg as View)
            12 -> runAdRevenue(secondArg as AdRevenueObserver, argument as quasavel.v1.v)
            13 -> runToken(firstArg, secondArg)
            14 -> runWriteContent(argument as WriterScope, secondArg as OutgoingContent.WriteChannelContent)
            15 -> runEngine(firstArg as CoroutineScope, secondArg as HttpRequestData)
            else -> runWriteContent(argument as WriterScope, secondArg as OutgoingContent)
        }
    }

    /**
     * Does nothing and returns Unit when no subscriber is registered or none has automatic data
     * collection on; the message list is left untouched in both cases.
     */
    private suspend fun runLifecycle(client: SessionLifecycleClient, list: ArrayList<Message>): Any? {
        val subscribers = com.google.firebase.sessions.api.b.a.c()
        if (subscribers.isEmpty()) {
            Log.d("SessionLifecycleClient", "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent.")
            return Unit
        }

        // One subscriber with collection enabled is enough to go on; the event is skipped only
        // when every subscriber reports it disabled.
        if (subscribers.values.none { (it as CrashlyticsAppQualitySessionsSubscriber).a.isAutomaticDataCollectionEnabled() }) {
            Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
            return Unit
        }

        // Takes the messages for codes 2 and 1 from the list, drops absent ones and sends them
        // oldest first by getWhen, so a message with when 100 goes before one with when 250
        // whatever its code.
        mutableListOf(
            SessionLifecycleClient.a(client, list, 2),
            SessionLifecycleClient.a(client, list, 1),
        ).filterNotNull().sortedBy { it.getWhen() }.forEach { message ->
            val service = client.b
            // When no service is bound, or when send throws RemoteException, the message is passed
            // to client.b(message).
            if (service != null) {
                try {
                    Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                    service.send(message)
                } catch (exception: RemoteException) {
                    Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", exception)
                    client.b(message)
                }
            } else {
                client.b(message)
            }
        }
        return Unit
    }

    private suspend fun runSettings(cache: SettingsCache): Any? {
        // Suspends until the data flow yields its first preferences snapshot, then stores a
        // toPreferences conversion of it in the cache; later emissions are not read here.
        val preferences: Preferences = cache.a.data.first()
        SettingsCache.a(cache, preferences.toPreferences())
        return Unit
    }

    private suspend fun runWebViewAdPlayer(player: AndroidEmbeddableWebViewAdPlayer, showOptions: AndroidShowOptions): Any? {
        // Applies the show option value to player.b first, then collects the lifecycle flow into
        // s(player, 1), suspending for as long as that flow keeps emitting.
        player.b.h(showOptions.a)
        val flow = (player.f as AndroidLifecycleDataSource).b
        val collector = s(player, 1)
        flow.collect(collector)
    }

    private suspend fun runInvocation(function: Any?, invocation: Invocation): Any? {
        // Calls the captured suspend function with invocation.b as its argument array and returns
        // its result unchanged.
        return (function as suspend (Array<Any?>) -> Any?).invoke(invocation.b)
    }

    private suspend fun runDeferredStage(player: DeferredAdPlayer, stage: DeferredAdPlayer.Stage.Selected): Any? {
        DeferredAdPlayer.h(player, stage.a)
        return Unit
    }

    private suspend fun runRecoverer(recoverer: DisplayRecoverer, activity: Activity): Any? {
        // coroutineScope makes this wait until the n0 block and every child it launches have
        // finished before returning.
        return coroutineScope(n0(recoverer, activity, null) as suspend CoroutineScope.() -> Any?)
    }

    private suspend fun runJoin(job: Job, display: FullScreenWebViewDisplay): Any? {
        // join returns once the job ends, whether it completes or is cancelled, so display.i()
        // runs only after that.
        job.join()
        display.i()
        return Unit
    }

    /**
     * Unpacks the storage type, JSON value and persistence flag and forwards them as one
     * OnStorageEvent through the bridge's d method.
     */
    private suspend fun runStorageEvent(player: WebViewAdPlayer, info: StorageEventInfo): Any? {
        val storageType = info.a
        val jsonValue = info.b
        val isPersistent = info.c
        (player.b as CommonWebViewBridge).d(OnStorageEvent(storageType, jsonValue, isPersistent))
        return Unit
    }

    private suspend fun runEmitDiagnostics(repository: AndroidDiagnosticEventRepository, list: List<Any?>): Any? {
        val flow = repository.j
        // The whole list is emitted as a single value on repository.j.
        flow.emit(list)
        return Unit
    }

    private suspend fun runLoadSession(repository: AndroidSessionRepository, diagnosticSender: o4): Any? {
        try {
            val payload = repository.d.a().g()
            // An empty payload leaves f unchanged; only a non-empty one is parsed with n4.P and
            // stored.
            if (!payload.isEmpty()) {
                repository.f.value = n4.P(payload)
            }
        } catch (exception: Exception) {
            // Any exception from reading or parsing is reported under this event name with the
            // exception message as debugReason, or "unknown" when the message is null.
            io.ktor.util.pipeline.c.t(
                diagnosticSender,
                "native_initialize_missed_native_parsing",
                null,
                mapOf(Pair("debugReason", exception.message ?: "unknown")),
                null,
                null,
                null,
                null,
                250,
            )
        }

        // g is set to true on every path: after a stored payload, an empty one, or a caught
        // failure.
        repository.g.value = true
        return Unit
    }

    /**
     * Hands the configuration to the asset cacher with the flag set to true.
     */
    private suspend fun runCacheAssets(handler: AndroidHandleGatewayAdResponse, configuration: WebViewConfiguration): Any? {
        (handler.g as AndroidCacheWebViewAssets).b(configuration, true)
        return Unit
    }

    private suspend fun runCapture(capturer: AndroidViewCapturer, view: View): Any? {
        val apiLevel = capturer.c
        // PixelCopy.request taking a Window needs API 26, so lower levels stop here with an
        // exception.
        if (apiLevel < 26) {
            throw IllegalStateException(("Screen capture requires API 26+ (got " + capturer.c + ")").toString())
        }

        val viewWidth = view.getWidth()
        val viewHeight = view.getHeight()
        // A view that has not been laid out, such as 0x0, cannot back a bitmap, so the capture
        // throws before any allocation.
        if (viewWidth <= 0 || viewHeight <= 0) {
            throw IllegalStateException(("Target view not laid out yet (" + viewWidth + "x" + viewHeight + ")").toString())
        }

        // Tries window sources in order: the current activity from the data source, the view's
        // context chain, the root view's context chain, then the activity in ClientProperties.a.
        // The first non-null one wins.
        val activityWindow =
            (capturer.b as AndroidCurrentActivityDataSource?)?.a()?.getWindow()
                ?: findWindow(view.getContext())
                ?: findWindow(view.getRootView().getContext())
                ?: (ClientProperties.a.get() as Activity?)?.getWindow()

        if (activityWindow == null) {
            throw IllegalStateException("No window available to capture the ad view")
        }

        // The rect is the view's bounds in window coordinates; for example, a location of (10, 40)
        // with a 300x200 view gives Rect(10, 40, 310, 240).
        val location = IntArray(2).apply { view.getLocationInWindow(this) }
        val rect = Rect(location[0], location[1], location[0] + viewWidth, location[1] + viewHeight)
        val outputBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        // Suspends until the z0 callback, delivered on the main looper, resumes the continuation;
        // the capture result is whatever z0 resumes with.
        return suspendCancellableCoroutine { continuation ->
            PixelCopy.request(activityWindow, rect, outputBitmap, z0(continuation, outputBitmap), Handler(Looper.getMainLooper()))
        }
    }

    // Walks the context wrappers up to the hosting activity and returns its window.
    private fun findWindow(context: Context): Window? {
        var currentContext = context
        // Unwraps one getBaseContext layer per step; a context that is neither an Activity nor a
        // ContextWrapper ends the search with null.
        while (true) {
            when (currentContext) {
                is Activity -> return currentContext.getWindow()
                !is ContextWrapper -> return null
                else -> currentContext = currentContext.getBaseContext()
            }
        }
    }

    private suspend fun runAdRevenue(observer: AdRevenueObserver, event: quasavel.v1.v): Any? {
        try {
            // Builds a payload holding the revenue event, turns it into a universal request and
            // sends it with observer.d and observer.e() under AD_REVENUE_EVENT.
            val payloadDsl = Dsl._create(r6.v())
            payloadDsl.a.i(event)
            val payload = payloadDsl.a()

            val request = (observer.a as AndroidGetUniversalRequestForPayLoad).a(payload)
            com.unity3d.services.c.r(
                observer.d,
                request,
                observer.e.invoke(),
                com.unity3d.ads.core.data.model.o.AD_REVENUE_EVENT,
                null,
                17,
            )
        } catch (exception: UnityAdsNetworkException) {
            // Network failures are dropped without logging.
        } catch (exception: Exception) {
            (observer.f as UnityLogger).f("Unexpected error processing ad revenue event", exception)
        }
        return Unit
    }

    private suspend fun runToken(lazyHeaderBidding: Any?, lazyTokenProvider: Any?): Any? {
        // Both arguments are Lazy holders, so reading value here creates the providers if needed;
        // the token number is narrowed to Int, for example a Long 5 becomes 5.
        val headerBiddingToken = (lazyHeaderBidding as Lazy<*>).value as CommonGetHeaderBiddingToken
        val tokenNumberProvider = (lazyTokenProvider as Lazy<*>).value as CommonTokenNumberProvider
        return headerBiddingToken.a(
            (tokenNumberProvider.a.value as Number).toInt(),
            null,
        )
    }

    /**
     * Casts content to WriteChannelContent and writes its body into the scope's channel; this
     * serves variant 14 and the fallback.
     */
    private suspend fun runWriteContent(scope: WriterScope, content: Any?): Any? {
        (content as OutgoingContent.WriteChannelContent).writeTo(scope.channel)
        return Unit
    }

    private suspend fun runEngine(scope: CoroutineScope, data: HttpRequestData): Any? {
        val job = scope.coroutineContext[Job]
        // A missing Job or one that is no longer active means the engine scope is closed, so the
        // request fails with ClientEngineClosedException before it runs.
        if (job == null || job.isActive.not()) {
            throw ClientEngineClosedException()
        }

        // The scope object is the engine itself, so it is cast back to OkHttpEngine to execute the
        // request.
        return (scope as OkHttpEngine).execute(data)
    }
}

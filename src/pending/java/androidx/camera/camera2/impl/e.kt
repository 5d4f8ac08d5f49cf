/*
 * Bundles a selector and four untyped arguments into one Runnable, so that any of thirty different
 * deferred calls can be posted through a single class. run() switches on the selector, casts each
 * captured argument to the type that branch expects, and passes them on. Most branches only
 * forward to a static helper. Three branches carry their logic inline: a click-label prediction
 * (22), transport event scheduling (23) and a server-side aggregation query (24). Branches share
 * no state, and a captured argument of the wrong type for its selector only fails when run()
 * executes, as a cast exception.
 */
package androidx.camera.camera2.impl

import ads_mobile_sdk.r1

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.camera.camera2.adapter.CameraUseCaseAdapter
import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.camera2.pipe.RequestMetadata
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.g1
import com.applovin.impl.h2
import com.applovin.impl.i2
import com.applovin.impl.m0
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2
import com.applovin.impl.s1
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError
import com.google.common.base.z
import com.google.firebase.firestore.AggregateField
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.core.Target
import com.google.firebase.firestore.core.k
import com.google.firebase.firestore.remote.RemoteSerializer
import com.google.firebase.firestore.remote.RemoteStore
import com.google.firebase.firestore.remote.n
import com.google.firebase.firestore.remote.u
import com.google.firebase.firestore.remote.w
import com.google.firestore.v1.d0
import com.google.firestore.v1.i1
import com.google.firestore.v1.j1
import com.google.firestore.v1.n0
import com.google.firestore.v1.o0
import com.google.firestore.v1.p0
import com.google.firestore.v1.q0
import com.google.firestore.v1.r0
import com.google.firestore.v1.s0
import com.google.firestore.v1.t0
import com.google.firestore.v1.v0
import com.google.firestore.v1.w0
import com.google.firestore.v1.x0
import com.google.firestore.v1.y1
import com.google.protobuf.h0
import com.ironsource.Ae
import com.ironsource.Fa
import com.ironsource.Ge
import com.ironsource.L2
import com.ironsource.W0
import com.ironsource.Xc
import com.ironsource.Za
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.f3
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger

import org.json.JSONObject

/** Runs one of several deferred callbacks, chosen by [a_4], with up to four captured arguments. */
class e(
    @JvmField val a_4: Int,
    @JvmField val b_3: Any?,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?,
    @JvmField val e: Any?,
) : Runnable {
    /**
     * Every selector outside 0 to 28, negative values included, falls through to the else branch.
     * The captured values must then fit the native-ad binding call, or its casts throw.
     */
    override fun run() {
        when (a_4) {
            // Cases 0 and 2 capture the same first three types and differ only in the fourth: a
            // completed result versus a failure. Cases 1 and 3 form the same pair on the adapter
            // side.
            0 -> CameraCallbackMap.l(
                b_3 as CameraUseCaseAdapter.CaptureCallbackContainer,
                c_3 as CameraCaptureSession,
                d_3 as CaptureRequest,
                e as TotalCaptureResult
            )
            1 -> CameraCallbackMap.d(
                b_3 as CameraCaptureCallback,
                c_3 as CameraCallbackMap,
                d_3 as RequestMetadata,
                e as CaptureResultAdapter
            )
            2 -> CameraCallbackMap.e(
                b_3 as CameraUseCaseAdapter.CaptureCallbackContainer,
                c_3 as CameraCaptureSession,
                d_3 as CaptureRequest,
                e as CaptureFailure
            )
            3 -> CameraCallbackMap.f(
                b_3 as CameraCaptureCallback,
                c_3 as CameraCallbackMap,
                d_3 as RequestMetadata,
                e as CameraCaptureFailure
            )
            // The output options, executor and saved callback are captured in this order and
            // passed through unchanged along with the capture instance.
            4 -> ImageCapture.f(
                b_3 as ImageCapture,
                c_3 as ImageCapture.OutputFileOptions,
                d_3 as Executor,
                e as ImageCapture.OnImageSavedCallback
            )
            // Cases 5 and 6 share one argument layout, so switching processor kind needs only a
            // different selector and first argument. The map cast is unchecked.
            5 -> DefaultSurfaceProcessor.d(
                b_3 as DefaultSurfaceProcessor,
                c_3 as DynamicRange,
                d_3 as Map<*, *>,
                e as CallbackToFutureAdapter.Completer<Void>
            )
            6 -> DualSurfaceProcessor.h(
                b_3 as DualSurfaceProcessor,
                c_3 as DynamicRange,
                d_3 as Map<*, *>,
                e as CallbackToFutureAdapter.Completer<Void>
            )
            // Cases 7 and 8 differ only in whether the second argument is a MediaItem or a
            // MediaSource. The z value and the exception are passed through as captured.
            7 -> BasePreloadManager.i(
                b_3 as BasePreloadManager<*>,
                c_3 as MediaItem,
                d_3 as z,
                e as PreloadException
            )
            8 -> BasePreloadManager.j(
                b_3 as BasePreloadManager<*>,
                c_3 as MediaSource,
                d_3 as z,
                e as PreloadException
            )
            // The cast to List<Scheduler> is unchecked because of erasure, so a wrong element type
            // only surfaces when the callee reads the list.
            9 -> Schedulers.b(
                b_3 as List<Scheduler>,
                c_3 as WorkGenerationalId,
                d_3 as Configuration,
                e as WorkDatabase
            )
            // Cases 10 and 11 share the receiver, Activity and Uri slots and differ only in the
            // kind of ad object in the second slot.
            10 -> g1.c(b_3 as g1, c_3 as AppLovinNativeAdImpl, d_3 as Activity, e as Uri)
            11 -> g1.d(b_3 as g1, c_3 as com.applovin.impl.adview.a, d_3 as Activity, e as Uri)
            12 -> i2.a(b_3 as i2, c_3 as String, d_3 as h2, e as JSONObject)
            13 -> com.applovin.impl.j.a(
                b_3 as com.applovin.impl.j,
                c_3 as com.applovin.impl.j.b,
                d_3 as String,
                e as String
            )
            14 -> MaxFullscreenAdImpl.r(
                b_3 as MaxFullscreenAdImpl,
                c_3 as Activity,
                d_3 as Context,
                e as com.applovin.impl.i
            )
            15 -> MaxFullscreenAdImpl.m(
                b_3 as MaxFullscreenAdImpl,
                c_3 as String,
                d_3 as String,
                e as Activity
            )
            // The argument order is rearranged here. The flow and the form error captured first
            // are passed last, after the d_3 and e values.
            16 -> {
                val consentFlow = b_3 as com.applovin.impl.privacy.cmp.a
                val formError = c_3 as FormError
                com.applovin.impl.privacy.cmp.a.f(
                    d_3 as m0,
                    e as com.applovin.impl.privacy.cmp.a.a_2,
                    consentFlow,
                    formError
                )
            }
            // The captured order differs from the call order: the container captured second is
            // passed as the last argument.
            17 -> {
                val presenter = b_3 as r2
                val container = c_3 as ViewGroup
                r2.c(presenter, d_3 as Activity, e as AppLovinFullscreenAdViewObserver, container)
            }
            // The fourth slot is typed Throwable, so a caller can capture any error or exception
            // here.
            18 -> s1.e(b_3 as s1, c_3 as String, d_3 as String, e as Throwable)
            19 -> com.applovin.impl.sdk.d.b(
                b_3 as com.applovin.impl.sdk.d,
                c_3 as File,
                d_3 as com.applovin.impl.sdk.d.c,
                e as com.applovin.impl.sdk.d.a
            )
            // Unlike most branches, the first slot holds a String rather than the receiver object.
            20 -> ImageViewUtils.c(
                b_3 as String,
                c_3 as com.applovin.impl.sdk.l,
                d_3 as ImageView,
                e as Uri
            )
            // The listener comes first here, with the ad, the view and the display error code
            // following it.
            21 -> x2.q(
                b_3 as AppLovinAdViewEventListener,
                c_3 as AppLovinAd,
                d_3 as AppLovinAdView,
                e as AppLovinAdViewDisplayErrorCode
            )
            // Predicts a label for a clicked view from its view data and button text, records the
            // label against pathId, and hands on every label except "other".
            22 -> {
                val viewData = b_3 as JSONObject
                val buttonText = c_3 as String
                val listener = d_3 as ViewOnClickListener
                val pathId = e as String

                // If the crash shield already marks the listener class as crashing, the whole
                // prediction is skipped. The two nested try blocks mean that an ordinary Exception
                // is swallowed by the inner one. Only non-Exception throwables, such as Errors,
                // reach the shield handler.
                if (!CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) {
                    try {
                        try {
                            // A null app name becomes a NullPointerException, which the inner
                            // catch swallows. Without an app name, nothing is predicted or
                            // recorded.
                            val appName = Utility.getAppName(com.facebook.r.a())
                                ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                            // Lowercasing uses the device's default locale, so the same name can
                            // yield different features on devices with different locales.
                            val lowerAppName = appName.lowercase(Locale.getDefault())
                            val viewHierarchy = com.facebook.appevents.suggestedevents.a.a(
                                lowerAppName,
                                viewData
                            )
                            // The text feature combines the button text, the listener's d_3 value
                            // and the lowercased app name.
                            val textFeature = com.facebook.appevents.suggestedevents.a.c(
                                buttonText,
                                listener.d_3,
                                lowerAppName
                            )
                            // A null view-hierarchy feature ends the branch silently, with no
                            // prediction and nothing recorded.
                            if (viewHierarchy != null) {
                                val predictedResult = com.facebook.appevents.ml.b.f(
                                    com.facebook.appevents.ml.a.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(viewHierarchy),
                                    arrayOf(textFeature)
                                )
                                // Only the first entry of the prediction result is used.
                                if (null != predictedResult) {
                                    val eventName = predictedResult[0]
                                    // The label is recorded for pathId before the "other" check,
                                    // so "other" is recorded too but is never passed to the
                                    // companion call.
                                    com.facebook.appevents.suggestedevents.b.a(pathId, eventName)
                                    if (eventName != "other") {
                                        ViewOnClickListener.Companion.c(eventName, buttonText, viewHierarchy)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, ViewOnClickListener::class.java)
                    }
                }
            }
            // Looks up the backend for the transport context, lets it decorate the event and
            // queues a persistence step through the guard. The outcome is reported to the callback
            // as an IllegalArgumentException, as null, or as the caught exception.
            23 -> {
                val scheduler = b_3 as DefaultScheduler
                val transportContext = c_3 as TransportContext
                val callback = d_3 as com.google.android.datatransport.g
                val event = e as com.google.android.datatransport.runtime.i
                val logger: Logger = DefaultScheduler.f
                try {
                    val backendRegistry = scheduler.c
                    val backendName = transportContext.a()
                    val backend: com.google.android.datatransport.runtime.backends.h? =
                        (backendRegistry as com.google.android.datatransport.runtime.backends.g).a(backendName)
                    // If no backend is registered under that name, the event is dropped. A warning
                    // is logged, and the callback receives an IllegalArgumentException naming the
                    // backend.
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.a() + "' is not registered"
                        logger.warning(message)
                        callback.a(IllegalArgumentException(message))
                    } else {
                        // The backend turns the raw event into the EventInternal form that the
                        // persistence step receives.
                        val decoratedEvent: EventInternal =
                            (backend as com.google.android.datatransport.cct.b).a(event)
                        val guard = scheduler.e
                        val persistTask = androidx.camera.core.processing.g(
                            scheduler,
                            transportContext,
                            decoratedEvent,
                            14
                        )
                        (guard as com.google.android.datatransport.runtime.scheduling.persistence.j).C(persistTask)
                        // Null tells the callback that scheduling succeeded. It is sent right
                        // after C returns.
                        callback.a(null)
                    }
                } catch (exception: Exception) {
                    // Any exception from the lookup, the decoration or the queuing step is logged
                    // and forwarded to the callback instead of propagating out of run().
                    logger.warning("Error scheduling event " + exception.message)
                    callback.a(exception)
                }
            }
            // Builds an aggregation request from the query and the requested fields and sends it
            // over a streaming call. resultSource is then completed with the mapped result or with
            // the failure.
            24 -> {
                val client = b_3 as FirestoreClient
                val query = c_3 as Query
                val aggregateFields = d_3 as List<AggregateField>
                val resultSource = e as TaskCompletionSource<*>
                val remoteStore: RemoteStore = client.i.b
                val task: Task<*>
                // When remoteStore.h is false, no request is built, and the caller's task fails
                // with an UNAVAILABLE FirebaseFirestoreException.
                if (remoteStore.h) {
                    val datastore: com.google.firebase.firestore.remote.m = remoteStore.d
                    val serializer: RemoteSerializer = datastore.a
                    // The target is computed at most once per query and cached in query.d. Locking
                    // on the query stops two concurrent callers from both computing and storing
                    // it.
                    val target: Target = synchronized(query) {
                        if (query.d == null) {
                            query.d = query.l(query.a)
                        }
                        query.d
                    }
                    val queryTarget: y1 = serializer.j(target)
                    val aliasMap = HashMap<String, String>()
                    val structuredAggregation: w0 = x0.h()
                    structuredAggregation.c(queryTarget.j())
                    val aggregations = ArrayList<v0>()
                    val seenAliases = HashSet<String>()
                    var aliasIndex = 1
                    // Fields are deduplicated by their alias, and each kept field gets a
                    // sequential alias. For example, fields with aliases x, y, x produce
                    // aggregate_1 and aggregate_2, and aliasMap maps them back to x and y for the
                    // result continuation.
                    for (field in aggregateFields) {
                        val fieldAlias: String = field.a
                        if (seenAliases.contains(fieldAlias)) {
                            continue
                        }
                        seenAliases.add(fieldAlias)
                        // The next index is committed only at the end of the loop body, once the
                        // field's aggregation has been added. Skipped duplicates therefore leave
                        // no gaps in the alias numbers.
                        val nextIndex = aliasIndex + 1
                        val alias = "aggregate_" + aliasIndex
                        aliasMap.put(alias, fieldAlias)
                        val aggregation: s0 = v0.i()
                        val fieldReferenceBuilder: i1 = j1.i()
                        fieldReferenceBuilder.b(field.fieldPath)
                        val fieldReference = fieldReferenceBuilder.build() as j1
                        // A count needs no field reference. The reference built above is used only
                        // by the average branch.
                        if (field is AggregateField.CountAggregateField) {
                            aggregation.d(t0.f())
                        } else {
                            // Only count and average are handled. For any other kind, if r1.o
                            // returns, the branch returns before any request is built or sent.
                            if (field !is AggregateField.AverageAggregateField) {
                                r1.o("Unsupported aggregation")
                                return
                            }
                            val average: q0 = r0.g()
                            average.b(fieldReference)
                            aggregation.c(average.build() as r0)
                        }
                        aggregation.b(alias)
                        aggregations.add(aggregation.build() as v0)
                        aliasIndex = nextIndex
                    }
                    structuredAggregation.b(aggregations)
                    val aggregationQuery = structuredAggregation.build() as x0
                    val requestBuilder: n0 = o0.i()
                    requestBuilder.b(queryTarget.i())
                    requestBuilder.c(aggregationQuery)
                    val firestoreChannel: u = datastore.c
                    // lazily create the RunAggregationQuery method descriptor
                    var method: io.grpc.x0? = d0.c_3
                    // The descriptor is read again inside the lock, so two threads racing here
                    // build and publish it only once. Later calls take the fast path.
                    if (method == null) {
                        synchronized(d0::class.java) {
                            method = d0.c_3
                            if (method == null) {
                                val builder: io.grpc.v0 = io.grpc.x0.b()
                                // RunAggregationQuery is declared server-streaming, and
                                // protobuf-lite marshallers are built from the default request and
                                // response instances.
                                builder.c = io.grpc.w0.SERVER_STREAMING
                                builder.d = io.grpc.x0.a("google.firestore.v1.Firestore", "RunAggregationQuery")
                                builder.e = true
                                val defaultRequest = o0.h()
                                val extensionRegistry: h0 = io.grpc.protobuf.lite.c.a
                                builder.a = io.grpc.protobuf.lite.b(defaultRequest)
                                val defaultResponse = p0.f()
                                builder.b = io.grpc.protobuf.lite.b(defaultResponse)
                                method = builder.a()
                                d0.c_3 = method
                            }
                        }
                    }
                    val request = requestBuilder.build() as o0
                    val source = TaskCompletionSource<Any?>()
                    val callProvider: w = firestoreChannel.d
                    // The call starts only after callProvider.a completes, continuing on
                    // callProvider's executor. The completion listener is given the channel,
                    // source and request, and source's task is what the continuation below depends
                    // on.
                    callProvider.a.continueWithTask(
                        callProvider.b.a,
                        com.google.firebase.firestore.local.i(5, callProvider, method)
                    ).addOnCompleteListener(firestoreChannel.a.a, n(firestoreChannel, source, request, 3))
                    // The response is mapped on the datastore's executor, with aliasMap passed
                    // along to translate the aggregate_N aliases back to the caller's aliases.
                    task = source.task
                        .continueWith(datastore.b.a, com.google.firebase.firestore.local.i(4, datastore, aliasMap))
                } else {
                    task = Tasks.forException<Any?>(
                        FirebaseFirestoreException(
                            "Failed to get result from server.",
                            FirebaseFirestoreException.Code.UNAVAILABLE
                        )
                    )
                }
                // Both the online and offline paths end here: success and failure of task are
                // forwarded into resultSource.
                task.addOnSuccessListener(com.google.firebase.firestore.core.j(resultSource, 0))
                    .addOnFailureListener(k(resultSource, 0))
            }
            25 -> Fa.b(b_3 as Fa, c_3 as L2, d_3 as f3, e as Long)
            26 -> Ge.p(b_3 as Ge, c_3 as Context, d_3 as Ae, e as Ge.b)
            // The first slot is cast to Xc even though the called method belongs to Za.
            27 -> Za.k(b_3 as Xc, c_3 as LevelPlayReward, d_3 as String, e as W0.a)
            // The JSON object, listener and string are passed unchanged to the adapter's method,
            // with the adapter itself first.
            28 -> IronSourceNativeAdAdapter.a(
                b_3 as IronSourceNativeAdAdapter,
                c_3 as JSONObject,
                d_3 as NativeAdSmashListener,
                e as String
            )
            else -> LevelPlayNativeAd.b(
                b_3 as LevelPlayNativeAd,
                c_3 as AdapterNativeAdData,
                d_3 as AdapterNativeAdViewBinder,
                e as AdInfo
            )
        }
    }
}

/*
 * Eleven unrelated coroutine bodies share one suspend-lambda class: a display-ready test, display
 * resume and WebView attachment, a probe-failure report, a ByteString store rewrite, orientation
 * and focus tracking, Coherence WASM warm-up, observer startup, and lifecycle and Cronet setup.
 * The coroutine runtime calls invoke with the lambda's input and a continuation. invoke then calls
 * create, which builds a fresh instance with the same case and the same captured values, and runs
 * invokeSuspend on it. The argument and capture fields hold each case's inputs, and the case
 * decides their types. Case 10 registers a case-5 instance as the handler for each activity event,
 * so those two bodies work together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.net.CronetProviderInstaller
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.probe.AndroidWebViewProbe
import com.unity3d.ads.core.data.datasource.StartupDataSource
import com.unity3d.ads.core.data.repository.ActivityFocusState
import com.unity3d.ads.core.data.repository.ActivityReferenceMapper
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.EventObserverLambda
import com.unity3d.ads.core.data.repository.FocusState.Focused
import com.unity3d.ads.core.data.repository.FocusState.Unfocused
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.`OrientationRepository$invoke$$inlined$filterIsInstance$1`
import com.unity3d.ads.core.data.repository.`OrientationRepository$invoke$$inlined$map$1`
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.coherence.AndroidCoherenceLibraryManager
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.extensions.toHashHex
import com.unity3d.ads.core.log.UnityLogger
import com.unity3d.ads.datastore.ByteStringStore
import com.unity3d.ads.datastore.ByteStringStoreBuilder
import com.unity3d.coherence.CoherenceLibrary
import com.unity3d.coherence.CoherencePipeline
import com.unity3d.coherence.CoherencePipelineConfig
import com.unity3d.services.core.di.ServiceRegistry
import com.unity3d.services.core.domain.SDKDispatchers
import quasavel.v1.InitializationResponse
import quasavel.v1.SessionCountersKt
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.ComparableTimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeHex

// caseId picks which of the merged lambda bodies this instance runs.
class ForegroundDisplayEventHandler : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once in the constructor. create copies it by writing the literal for each branch, so any
     * value outside 0..9 comes back from create as 10.
     */
    val caseId: Int
    /**
     * Mutable because create writes the lambda's input here after construction for cases 0, 4, 5,
     * 6, 8, 9 and 10. For cases 1, 2, 3 and 7 it holds a value fixed at construction, and create
     * copies it unchanged.
     */
    var argument: Any?
    val capture: Any?

    constructor(argument: Any?, capture: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        // Two-value form, used when a body needs a second value besides capture (cases 1, 2, 3,
        // 7). Those values are passed in here rather than taken from the lambda's input.
        this.caseId = caseId
        this.argument = argument
        this.capture = capture
    }

    /**
     * One-value form. argument starts null and must be filled in, by create or by the caller,
     * before invokeSuspend reads it.
     */
    constructor(capture: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.argument = null
        this.capture = capture
    }

    /**
     * Each call returns a new instance, so this object acts as a template and can be invoked more
     * than once. Example: with caseId 6 and an ActivityFocusState s, the copy has argument s and
     * the same AndroidHandleFocusCounters as capture. In cases 1, 2, 3 and 7, value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as DisplayRecoverer, completion as Continuation<*>?, 0).also {
                    it.argument = value
                }
            }
            // The FlowCollector handed to invoke is dropped here; the copy keeps the display and
            // continuation from this instance.
            1 -> {
                ForegroundDisplayEventHandler(
                    this@ForegroundDisplayEventHandler.argument as FullScreenWebViewDisplay,
                    this@ForegroundDisplayEventHandler.capture as CancellableContinuationImpl<*>,
                    completion as Continuation<*>?,
                    1,
                )
            }
            2 -> {
                ForegroundDisplayEventHandler(
                    this@ForegroundDisplayEventHandler.argument as WebView,
                    this@ForegroundDisplayEventHandler.capture as FullScreenWebViewDisplay,
                    completion as Continuation<*>?,
                    2,
                )
            }
            3 -> {
                ForegroundDisplayEventHandler(
                    this@ForegroundDisplayEventHandler.argument as AndroidWebViewProbe,
                    this@ForegroundDisplayEventHandler.capture as String,
                    completion as Continuation<*>?,
                    3,
                )
            }
            4 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as ByteString, completion as Continuation<*>?, 4).also {
                    it.argument = value
                }
            }
            5 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as OrientationRepository, completion as Continuation<*>?, 5).also {
                    it.argument = value
                }
            }
            6 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as AndroidHandleFocusCounters, completion as Continuation<*>?, 6).also {
                    it.argument = value
                }
            }
            7 -> {
                ForegroundDisplayEventHandler(
                    this@ForegroundDisplayEventHandler.argument as AndroidHandleGatewayInitializationResponse,
                    this@ForegroundDisplayEventHandler.capture as InitializationResponse,
                    completion as Continuation<*>?,
                    7,
                )
            }
            8 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as DiagnosticEventObserver, completion as Continuation<*>?, 8).also {
                    it.argument = value
                }
            }
            9 -> {
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as OperativeEventObserver, completion as Continuation<*>?, 9).also {
                    it.argument = value
                }
            }
            else -> {
                // Fallback for every other caseId. capture must be a Context, since the body ends
                // by passing it to CronetProviderInstaller.
                ForegroundDisplayEventHandler(this@ForegroundDisplayEventHandler.capture as Context, completion as Continuation<*>?, 10).also {
                    it.argument = value
                }
            }
        }
    }

    /**
     * The cast on p1 checks the expected input type for each case, so a mismatch throws
     * ClassCastException before any body runs. No body suspends, so the value returned is the
     * body's own result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseId) {
            0 -> {
                (create(p1 as DisplayMessage, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            3 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            4 -> {
                (create(p1 as ByteStringStore, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            5 -> {
                (create(p1 as WeakReference<*>, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            6 -> {
                (create(p1 as ActivityFocusState, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            7 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            8 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            9 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ForegroundDisplayEventHandler).invokeSuspend(Result.success(Unit))
            }
        }

    /**
     * Every branch calls result.getOrThrow() first, so a failed Result passed in is rethrown
     * instead of running the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                result.getOrThrow()
                val message = argument as DisplayMessage
                // Returns a Boolean rather than Unit. It is true only for a DisplayReady message
                // whose id equals the recoverer's id; a different message type or id gives false.
                return message is DisplayMessage.DisplayReady && message.id == (capture as DisplayRecoverer).id
            }

            1 -> {
                result.getOrThrow()
                val display = argument as FullScreenWebViewDisplay
                // The launch is tied to the display's lifecycleScope on the main dispatcher, so
                // destroying the display cancels it. The captured continuation is handed on to
                // DisplayResumeLambda.
                display.lifecycleScope.launch(
                    (display.dispatchers as SDKDispatchers).main,
                    block = DisplayResumeLambda(display, capture as CancellableContinuationImpl<*>, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }

            2 -> {
                val webView = argument as WebView
                val display = capture as FullScreenWebViewDisplay
                result.getOrThrow()
                try {
                    // An Android View may have only one parent. Detaching the WebView from its
                    // current ViewGroup first keeps setContentView from throwing when the view is
                    // still attached elsewhere.
                    val parent = webView.parent
                    val group =
                        if (parent is ViewGroup) {
                            parent
                        } else {
                            null
                        }
                    if (group != null) {
                        group.removeView(webView)
                    }
                    display.setContentView(webView)
                    // Started in a new CoroutineScope on main rather than in lifecycleScope, so
                    // this follow-up is not cancelled with the display's lifecycle.
                    CoroutineScope((display.dispatchers as SDKDispatchers).main)
                        .launch(block = WebViewAttachedLambda(display, null) as suspend CoroutineScope.() -> Unit)
                } catch (e: Throwable) {
                    // Cancellation ends quietly: no failure lambda, no result code and no finish.
                    if (e is CancellationException) {
                        return Unit
                    }
                    // Any other failure during attach reports through WebViewAttachFailedLambda,
                    // then sets result code 0 and finishes the display.
                    CoroutineScope((display.dispatchers as SDKDispatchers).main)
                        .launch(block = WebViewAttachFailedLambda(display, null) as suspend CoroutineScope.() -> Unit)
                    display.setResult(0)
                    display.finishDisplay()
                }
                return Unit
            }

            3 -> {
                result.getOrThrow()
                // Passes the probe's sendDiagnosticEvent, the event name and a one-entry map whose
                // reason is the captured string. The remaining slots are null.
                io.ktor.util.pipeline.c.t(
                    (argument as AndroidWebViewProbe).sendDiagnosticEvent,
                    "native_webview_probe_failure",
                    null,
                    mapOf("reason" to (capture as String)),
                    null,
                    null,
                    null,
                    null,
                    250,
                )
                return Unit
            }

            4 -> {
                result.getOrThrow()
                // Returns a rebuilt store value whose data is the captured ByteString; nothing
                // else is changed through the builder.
                val builder = (argument as ByteStringStore).toBuilder() as ByteStringStoreBuilder
                builder.setData(capture as ByteString)
                return builder.build()
            }

            5 -> {
                result.getOrThrow()
                val activityReference = argument as WeakReference<*>
                val orientation = (capture as OrientationRepository).orientation
                // Only a weak reference is held, so the activity may already be collected. In that
                // case the orientation value becomes -1 instead of a requested orientation.
                val activity = activityReference.get() as Activity?
                orientation.value = activity?.requestedOrientation ?: -1
                return Unit
            }

            6 -> {
                result.getOrThrow()
                val newState = argument as ActivityFocusState
                val handler = capture as AndroidHandleFocusCounters
                // getAndUpdate stores the new state atomically and returns the old one. The first
                // event, with a null previous state, is never counted. After that only a change of
                // state class counts: Focused to Unfocused adds one, while Focused to Focused adds
                // nothing.
                val previousState = handler.focusState.getAndUpdate { newState }
                if (previousState != null && newState.javaClass != previousState.javaClass) {
                    (handler.sessionRepository as AndroidSessionRepository).sessionCounters.update { counters ->
                        val dsl = SessionCountersKt.Dsl._create(counters.toBuilder())
                        dsl.focusChangeCount = dsl.focusChangeCount + 1
                        dsl._build()
                    }
                }
                val activity = newState.activity.get() as Activity?
                val qualifiedName = activity?.javaClass?.kotlin?.qualifiedName ?: "unknown_activity_name"
                val isAdActivity = handler.getIsAdActivity
                val activityHash = qualifiedName.toHashHex().decodeHex()
                // Activities that are not ad activities stop here, so for them only
                // focusChangeCount moves.
                if (!(isAdActivity.adActivityHashes.value as List<*>).contains(activityHash)) {
                    return Unit
                }
                (handler.sessionRepository as AndroidSessionRepository).sessionCounters.update { counters ->
                    val dsl = SessionCountersKt.Dsl._create(counters.toBuilder())
                    dsl.adFocusChangeCount = dsl.adFocusChangeCount + 1
                    dsl._build()
                }
                // A Focused ad activity becomes the current focused name, and its start mark is
                // stored under that name, replacing any earlier mark.
                if (newState is Focused) {
                    handler.focusedActivityName = qualifiedName
                    handler.focusStartMarks[qualifiedName] = handler.timeSource.markNow()
                } else {
                    // A state that is neither Focused nor Unfocused calls a.y() and returns null
                    // instead of Unit.
                    if (newState !is Unfocused) {
                        kotlin.reflect.jvm.internal.impl.types.a.y()
                        return null
                    }
                    val focusedActivityName = handler.focusedActivityName
                    // Time is added only when no name is recorded or the recorded name is this
                    // activity. Example: A gains focus, then B gains focus, then A loses focus. A
                    // differs from B, so nothing is added and A's mark stays in the map.
                    if (focusedActivityName == null || focusedActivityName == qualifiedName) {
                        val focusStartMark = handler.focusStartMarks.remove(qualifiedName) as ComparableTimeMark?
                        val elapsed = (focusStartMark ?: handler.timeSource.markNow()).elapsedNow()
                        // Whole milliseconds are converted from Long to Int before being added to
                        // adFocusedTimeMs.
                        val timeFocused = elapsed.inWholeMilliseconds.toInt()
                        (handler.sessionRepository as AndroidSessionRepository).sessionCounters.update { counters ->
                            val dsl = SessionCountersKt.Dsl._create(counters.toBuilder())
                            dsl.adFocusedTimeMs = dsl.adFocusedTimeMs + timeFocused
                            dsl._build()
                        }
                    }
                }
                return Unit
            }

            7 -> {
                result.getOrThrow()
                val coherenceLibraryManager = (argument as AndroidHandleGatewayInitializationResponse).coherenceLibraryManager
                // The WASM module bytes come from the initialization response's coherence config;
                // an absent module yields an empty array.
                val wasmBytes = (capture as InitializationResponse).getCoherenceConfig().getWasmModule().toByteArray()
                val manager = coherenceLibraryManager as AndroidCoherenceLibraryManager
                // Every failure in this try is logged through the manager's logger and not
                // rethrown, so the caller goes on. That includes ensureLibraryInitialized and a
                // missing CoherenceLibrary instance.
                try {
                    manager.ensureLibraryInitialized()
                    // An empty module skips the pipeline work and the timing event, but the
                    // library is still initialized.
                    if (wasmBytes.size != 0) {
                        val warmUpStart = TimeSource.Monotonic.markNow()
                        // Under manager.lock, an existing pipeline reloads the new module.
                        // Otherwise a pipeline is built once from the library runtime's engine
                        // module and a copy of the bytes, and stored on the manager for later
                        // calls.
                        synchronized(manager.lock) {
                            val pipeline = manager.pipeline
                            if (pipeline != null) {
                                pipeline.loadWasm(wasmBytes)
                            } else {
                                CoherencePipelineConfig.Builder()
                                val wasmCopy = wasmBytes.clone()
                                val library = CoherenceLibrary.instance
                                    ?: throw IllegalStateException("CoherenceLibrary not initialized \u2014 call CoherenceLibrary.init(CoherenceInitConfig) first")
                                val runtime = library.runtime
                                manager.pipeline = CoherencePipeline(runtime.engine.module, wasmCopy)
                            }
                        }
                        // Reached only after the pipeline step succeeds. It reports
                        // native_coherence_warm_wasm_time with a value derived from warmUpStart.
                        io.ktor.util.pipeline.c.t(
                            manager.sendDiagnosticEvent,
                            "native_coherence_warm_wasm_time",
                            com.facebook.appevents.ml.c.o(warmUpStart),
                            null,
                            null,
                            null,
                            null,
                            null,
                            252,
                        )
                    }
                } catch (e: Throwable) {
                    (manager.logger as UnityLogger).error("CoherenceLibrary WASM warm-up failed", e)
                }
                return Unit
            }

            8 -> {
                result.getOrThrow()
                val coroutineScope = argument as CoroutineScope
                val observer = capture as DiagnosticEventObserver
                // The previous isRunning value decides the outcome: a true value means an earlier
                // call already started collection, so later calls do nothing. Events are collected
                // in observerScope, and the given scope is only passed into EventObserverLambda.
                if (observer.isRunning.getAndUpdate { true }) {
                    return Unit
                }
                (observer.diagnosticEventRepository as AndroidDiagnosticEventRepository).diagnosticEvents
                    .onEach(EventObserverLambda(observer, coroutineScope, null, 3) as suspend (Any?) -> Unit)
                    .launchIn(observer.observerScope)
                return Unit
            }

            9 -> {
                result.getOrThrow()
                val coroutineScope = argument as CoroutineScope
                val observer = capture as OperativeEventObserver
                // Same once-only guard as the diagnostic observer, with EventObserverLambda in
                // mode 4 over operative events.
                if (observer.isRunning.getAndUpdate { true }) {
                    return Unit
                }
                observer.operativeEventRepository.operativeEvents
                    .onEach(EventObserverLambda(observer, coroutineScope, null, 4) as suspend (Any?) -> Unit)
                    .launchIn(observer.observerScope)
                return Unit
            }

            else -> {
                result.getOrThrow()
                // Any failure resolving StartupDataSource is caught here and does not stop the
                // setup below.
                runCatching {
                    ServiceRegistry.instance.getService("", StartupDataSource::class) as StartupDataSource
                }
                val lifecycleRepository = ServiceRegistry.instance.getService("", OrientationRepository::class) as OrientationRepository
                val isObserving = lifecycleRepository.isObserving
                // isObserving makes the lifecycle subscription happen once. When no lifecycle flow
                // is available, the flag is reset to false so a later run can try again.
                if (!isObserving.getAndUpdate { true }) {
                    val activityLifecycleFlow = lifecycleRepository.lifecycleDataSource.observeActivityEvents()
                    if (activityLifecycleFlow == null) {
                        com.google.android.play.core.appupdate.a.m(
                            lifecycleRepository.logger,
                            "Unity Ads could not observe the activity lifecycle: no Application",
                        )
                        isObserving.value = false
                    } else {
                        // Keeps only the event type the filter selects and maps each event through
                        // ActivityReferenceMapper into a weak reference. Each reference then
                        // reaches a case-5 instance, which writes the requested orientation.
                        val activityEvents = `OrientationRepository$invoke$$inlined$filterIsInstance$1`(activityLifecycleFlow)
                        val toActivityReference = ActivityReferenceMapper.INSTANCE
                        `OrientationRepository$invoke$$inlined$map$1`(activityEvents, toActivityReference)
                            .onEach(ForegroundDisplayEventHandler(lifecycleRepository, null, 5) as suspend (Any?) -> Unit)
                            .launchIn(
                                CoroutineScope(
                                    SupervisorJob().plus(lifecycleRepository.dispatcher).plus(lifecycleRepository.exceptionHandler),
                                ),
                            )
                    }
                }
                // Runs after the lifecycle setup whether or not it succeeded; any error from
                // installing the Cronet provider is caught and ignored.
                try {
                    CronetProviderInstaller.installProvider(capture as Context)
                } catch (throwable: Throwable) {
                }
                return Unit
            }
        }
    }
}

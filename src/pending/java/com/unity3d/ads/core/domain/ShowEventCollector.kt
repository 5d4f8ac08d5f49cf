/*
 * Collects show events from a flow and routes each type to the matching handler on the legacy show
 * use case. It shares mutable state with its creator: operativeEventSent limits the
 * on-display-ready operative event to one send, isFinished suppresses late errors, and the use
 * case's startedCount and cancelTimedOut are read or set here. Every handler call receives the
 * same startTime, sessionId and showState, so all events of one show are tied together. Any
 * throwable raised while handling an event is reported through errorHandler rather than
 * propagated, so emit never fails because of a handler.
 */
package com.unity3d.ads.core.domain

import ads_mobile_sdk.u31
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.model.ShowStatus
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ShowEvent
import com.unity3d.ads.core.data.model.ShowEventCancelTimeout
import com.unity3d.ads.core.data.model.ShowEventFinish
import com.unity3d.ads.core.data.model.ShowEventIgnored
import com.unity3d.ads.core.data.model.ShowEventImpression
import com.unity3d.ads.core.data.model.ShowEventStart
import com.unity3d.ads.core.data.model.ShowListener2
import quasavel.v1.AdFormat3
import quasavel.v1.DiagnosticEventType
import quasavel.v1.NativeStartMode
import quasavel.v1.OperativeEventErrorType
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class ShowEventCollector(
    private val isFinished: MutableStateFlow<Boolean>,
    private val operativeEventSent: Ref.BooleanRef,
    private val isCustomStart: Boolean,
    private val startMode: NativeStartMode,
    private val useCase: LegacyShowUseCase,
    private val ad: AdObject,
    private val startTime: TimeSource.Monotonic.ValueTimeMark,
    private val sessionId: String,
    private val showState: ShowListener2,
    private val showOptions: UnityAdsShowOptions,
    private val errorHandler: suspend (
        value: String,
        error: UnityAds.UnityAdsShowError?,
        errorMessage: String,
        stage: Int?,
        stackTrace: String?
    ) -> Unit,
) : FlowCollector<ShowEvent> {
    /**
     * Delegates all work to handleShowEvent, which catches every Throwable, so this call does not
     * rethrow handler failures.
     */
    override suspend fun emit(value: ShowEvent) {
        handleShowEvent(value)
    }

    /**
     * Handle a coming show event, handling its result and mutating any data necessary
     */
    private suspend fun handleShowEvent(event: ShowEvent) {
        // Only Error events are dropped once finished; every other event type is still handled
        // after isFinished turns true.
        if (event is ShowEvent.Error && isFinished.value) return
        try {
            when (event) {
                is ShowEventIgnored -> {
                    // True only when the event has not been sent yet, the start is not custom, and
                    // the start mode is one of the two on-display modes.
                    val sendOnDisplayReady = !operativeEventSent.element &&
                        !isCustomStart &&
                        (
                            startMode == NativeStartMode.NATIVE_START_MODE_ON_DISPLAY ||
                                startMode == NativeStartMode.NATIVE_START_MODE_DRY_RUN_ON_DISPLAY
                            )
                    if (sendOnDisplayReady) {
                        // The flag is set before the send, so even if the send throws, the event
                        // is never attempted twice.
                        operativeEventSent.element = true
                        useCase.getOperativeEventApi.invoke(
                            AdFormat3.OPERATIVE_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY,
                            ad,
                            ByteString.EMPTY
                        )
                        io.ktor.util.pipeline.c.s(
                            useCase.sendDiagnosticEvent,
                            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY,
                            com.facebook.appevents.ml.c.o(startTime),
                            null,
                            null,
                            ad,
                            null,
                            null,
                            null,
                            236
                        )
                    }

                    // Cases: ON_DISPLAY with a send calls both the send and handleIgnored.
                    // DRY_RUN_ON_DISPLAY with a send skips handleIgnored. When nothing was sent
                    // (custom start, another mode, or already sent), handleIgnored always runs.
                    if (!sendOnDisplayReady || startMode != NativeStartMode.NATIVE_START_MODE_DRY_RUN_ON_DISPLAY) {
                        useCase.handleIgnored(
                            startTime,
                            sessionId,
                            showState
                        )
                    }
                }

                is ShowEventStart -> {
                    useCase.handleStart(
                        startTime,
                        sessionId,
                        showState
                    )
                }

                is ShowEvent.Completed -> {
                    // Unlike the other handlers, completion also carries the event's status,
                    // reason, message and the show options.
                    useCase.handleCompleted(
                        startTime,
                        sessionId,
                        event.status,
                        showState,
                        event.reason,
                        event.message,
                        showOptions
                    )
                }

                is ShowEventImpression -> {
                    useCase.handleImpression(
                        startTime,
                        sessionId,
                        showState
                    )
                }

                is ShowEvent.Error -> {
                    // Once any start has been counted, an error is treated as a completion with
                    // ERROR status. Before that, it becomes an operative error plus an
                    // INTERNAL_ERROR report, with errorCode passed as the stage and the message
                    // passed again in the stack-trace slot.
                    if (useCase.startedCount.value > 0) {
                        useCase.handleCompleted(
                            startTime,
                            sessionId,
                            ShowStatus.ERROR,
                            showState,
                            event.reason,
                            event.message,
                            showOptions
                        )
                    } else {
                        useCase.sendOperativeError(
                            OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED,
                            event.message,
                            ad
                        )
                        errorHandler(
                            event.reason,
                            UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                            event.message,
                            event.errorCode,
                            event.message
                        )
                    }
                }

                is ShowEventCancelTimeout -> {
                    // The flag is set before the following call, so it stays true even if that
                    // call throws into the catch below.
                    useCase.cancelTimedOut.value = true
                    io.ktor.util.pipeline.c.t(
                        useCase.sendDiagnosticEvent,
                        "native_show_cancel_timeout",
                        com.facebook.appevents.ml.c.o(startTime),
                        null,
                        null,
                        useCase.diagnosticTags,
                        null,
                        null,
                        236
                    )
                }

                is ShowEventFinish -> {
                    useCase.handleFinish(
                        startTime,
                        sessionId,
                        showState
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Handler failures are reported with reason "uncaught_exception", the generic message
            // "Internal error" and no stage.
            errorHandler(
                "uncaught_exception",
                UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                "Internal error",
                null,
                u31.p(throwable)
            )
        }
    }
}

/*
 * Records one profiling event after the profiler finishes initializing: the trimmed name, the
 * event type, the auth status and, if present, the hashed card. A one-second delay then follows
 * every time.
 */
package ru.evtatia.sdk.yooprofiler

import kotlinx.coroutines.delay

import ru.fp.sdk.corext.ProfilerCore
import ru.fp.sdk.corext.TrackedEvent

internal class SendProfileEventLambda(
    private val profiler: YooProfilerImpl,
    private val eventName: String,
    private val eventType: ProfileEventType,
    private val authStatus: String,
    private val hashedSenderCard: String?
) {

    suspend operator fun invoke() {
        // If client is still null after this, nothing is recorded, but the delay still runs.
        profiler.initialization.await()
        profiler.client?.also { client ->
            val core = client as ProfilerCore
            core.eventTracker.value.track(TrackedEvent(eventName.trim()))
            core.setAttribute("event_type", eventType.value)
            profiler.changeAuthStatus(authStatus)
            if (hashedSenderCard != null) {
                core.setAttribute("hashed_sender_card", hashedSenderCard)
            }
        }
        delay(1000L)
    }
}

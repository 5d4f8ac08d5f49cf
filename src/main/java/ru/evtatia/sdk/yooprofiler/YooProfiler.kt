package ru.evtatia.sdk.yooprofiler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.fp.sdk.corext.ProfilerCore

/**
 * Profiles the device at a payment's steps: each event goes with its type, the user's sign-in
 * status and, for a card, the card's hash.
 */
interface YooProfiler {
    fun sendProfileEvent(eventName: String, eventType: ProfileEventType, authStatus: String, hashedSenderCard: String?)
}

enum class ProfileEventType(val value: String) {
    TOKENIZATION("tokenization"),
    PAYMENT_AUTH("payment_auth"),
}

/**
 * The profiler over the profiling client at [host] (started off the main thread; no host, no
 * client: events are dropped). Events go one after another in its own scope.
 */
class YooProfilerImpl(host: String) : YooProfiler {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    internal var client: ProfilerCore? = null

    internal val initialization: Deferred<Unit> = scope.async {
        if (host.isNotEmpty()) client = ProfilerCore(host)
    }

    internal fun changeAuthStatus(authStatus: String) {
        client?.setAttribute("auth_status", authStatus)
    }

    override fun sendProfileEvent(eventName: String, eventType: ProfileEventType, authStatus: String, hashedSenderCard: String?) {
        scope.launch { SendProfileEventLambda(this@YooProfilerImpl, eventName, eventType, authStatus, hashedSenderCard)() }
    }
}

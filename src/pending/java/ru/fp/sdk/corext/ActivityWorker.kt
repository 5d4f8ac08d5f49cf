package ru.fp.sdk.corext

import android.app.Activity
import kotlinx.coroutines.withContext

/**
 * Runs [ActivityJob] for the given activity on the dispatcher held by the shared executor state.
 */
internal class ActivityWorker(private val activity: Activity) {
    /**
     * The dispatcher is read on every call, so a replaced executor state applies to later runs.
     */
    suspend fun run(): Any? =
        withContext(CardRenderer.executorState.value.dispatcher) { ActivityJob(activity) }
}

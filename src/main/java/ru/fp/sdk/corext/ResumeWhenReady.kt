/*
 * Runs target's step only when target is a SuspendTask, else nothing.
 */
package ru.fp.sdk.corext

internal suspend fun resumeWhenReady(target: Releasable) {
    if (target is SuspendTask) {
        target.runStep()
    } else {
        return
    }
}

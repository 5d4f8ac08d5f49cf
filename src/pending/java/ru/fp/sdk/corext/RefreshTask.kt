/*
 * Suspending task that runs the polling service's retry loop when invoked.
 */
package ru.fp.sdk.corext

internal class RefreshTask(
    private val refresher: PollingSyncService
) {

    public suspend fun run() {
        refresher.runRetryLoop()
    }
}

/*
 * Suspending task that starts the owner's network monitor when run.
 */
package ru.fp.sdk.corext

internal class FlushJob(
    private val owner: SyncCoordinator
) {

    public suspend fun run() {
        owner.networkMonitor.start()
    }
}

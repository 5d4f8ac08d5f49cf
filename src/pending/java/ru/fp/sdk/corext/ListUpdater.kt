/*
 * Passes the launcher's items with the request key to repository.appendLimited, then reports the
 * item count.
 */
package ru.fp.sdk.corext

class ListUpdater(
    private val repository: SyncController,
    private val request: CompositeKey
) {
    suspend operator fun invoke(scope: Launcher) {
        scope.run {
            repository.appendLimited(items = items, request)
            reportSize(items.size)
        }
    }
}

/*
 * Callable wrapper that passes a Listener to the owner's suspending syncItems and returns its
 * result.
 */
package ru.fp.sdk.corext

internal class RequestCollector(
    private val owner: SyncController
) {

    suspend operator fun invoke(item: Listener): Any? {
        return owner.syncItems(item)
    }
}

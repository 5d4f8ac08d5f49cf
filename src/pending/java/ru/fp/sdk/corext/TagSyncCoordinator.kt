/*
 * Applies batches of per-app changes (clearing the tag flag, clearing the processed flag, or
 * setting ad counts) to the shared snapshot in stateFlow. Each name in a batch is first tried
 * against the current snapshot. Only names not found there are fetched from remoteSource and
 * merged through localStore's package entry. When a batch is done, its pending flow is reset to
 * null.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class TagSyncCoordinator(
    val remoteSource: SingleFetcher,
    val localStore: PackageScanner,
    val flagsSyncing: MutableStateFlow<CountBatch?>,
    val tagsSyncing: MutableStateFlow<ItemList?>,
    val itemsSyncing: MutableStateFlow<ListHolder?>,
    val stateFlow: MutableStateFlow<CacheSnapshot?>,
) {
    suspend fun applyTagUpdates(updates: ItemList) {
        for (name in updates.items) {
            // updateLocal also returns true for an app that is present but unchanged, so only
            // names missing from the snapshot reach the remote fetch.
            val wasUpdated = updateLocal(name) { it.copy(isTagged = false) }
            if (wasUpdated) continue

            val remote = remoteSource.fetchFirst(name) ?: continue
            applyRemote(name, remote, remote.copy(isTagged = false))
        }
        // Setting this to null marks the tag batch as handled, even if some names were skipped.
        tagsSyncing.value = null
    }

    suspend fun applyItemUpdates(updates: ListHolder) {
        for (name in updates.items) {
            val wasUpdated = updateLocal(name) { it.copy(isProcessed = false) }
            if (wasUpdated) continue

            val remote = remoteSource.fetchFirst(name) ?: continue
            applyRemote(name, remote, remote.copy(isProcessed = false))
        }
        itemsSyncing.value = null
    }

    suspend fun applyCountUpdates(updates: CountBatch) {
        for ((name, value) in updates.counts) {
            val wasUpdated = updateLocal(name) { it.copy(adCount = value) }
            if (wasUpdated) continue

            val remote = remoteSource.fetchFirst(name) ?: continue
            applyRemote(name, remote, remote.copy(adCount = value))
        }
        flagsSyncing.value = null
    }

    // Returns true when the app is present in the current snapshot, whether or not it changed.
    private fun updateLocal(name: String, transform: (AppInfo) -> AppInfo): Boolean {
        // A null snapshot or null groups counts as "not present", which sends the name to the
        // remote path.
        val snapshot = stateFlow.value ?: return false
        val working = snapshot.groups?.toMutableMap() ?: return false
        val (_, group) = working.entries.find { (_, group) ->
            group.apps.any { app -> app.name == name }
        } ?: return false

        // This cannot throw, because find matched a group that holds this name.
        val app = group.apps.first { it.name == name }
        val updated = transform(app)
        if (app == updated) return true

        // The group passed to the merge holds only the changed app, not the group's other apps.
        val updatedGroup = group.copy(apps = listOf(updated))
        PayloadBuilder.mergeStateUpdate(stateFlow, working, updatedGroup)
        return true
    }

    private suspend fun applyRemote(name: String, original: AppInfo, updated: AppInfo) {
        // This is a no-op when the transform changes nothing, for example when adCount already
        // equals the batch value.
        if (original == updated) return
        // If there is no package entry for the name, the app is skipped.
        val descriptor = localStore.loadPackageEntry(name, emitLog = false) ?: return
        val changed = descriptor.copy(apps = listOf(updated))
        // Drop entries identical to the previously fetched app before merging.
        val remaining = changed.apps.filterNot { it.name == original.name && it == original }
        if (remaining.isEmpty()) return
        val merged = changed.copy(apps = remaining)
        // update retries the merge if stateFlow changes while it runs.
        stateFlow.update { current ->
            PayloadBuilder.mergeChanges(current, merged)
        }
    }
}

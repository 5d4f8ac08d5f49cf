/*
 * Under the owner's lock, loads a hardware item on IO and reads an int list sized by its count. It
 * then schedules a state update for the combined key and publishes the count to stateFlow.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LockedRefresher(private val owner: Controller) {
    suspend fun run() {
        val item = owner.lock.withLock {
            val item = withContext(Dispatchers.IO) { HardwareInfoLoader() }
                ?: return@withLock null
            val list = withContext(Dispatchers.IO) { ReadIntsLambda(item.count) }
            val key = ListKey(header = item, items = list)
            val sync = owner.sync
            Launcher.schedule(sync.pipeline, false, false, false, false, true, StateUpdateLambda(sync, key), 15)
            owner.stateFlow.value = item.count
            item
        } ?: return

        // Collectors start only after the lock is released and only when something was loaded.
        with(owner.scope) {
            launch(SharedFlowCollectLambda3(owner))
            launch(ConfigFlowCollectLambda(owner))
        }
    }
}

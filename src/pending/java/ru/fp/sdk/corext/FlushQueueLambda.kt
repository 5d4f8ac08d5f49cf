/*
 * Appends target to the launcher's queue through appendLimited, then reports the queue's resulting
 * size back to the launcher.
 */
package ru.fp.sdk.corext

class FlushQueueLambda(private val owner: SyncController, private val target: KeyPair) : (suspend (Launcher) -> Unit) {
    override suspend fun invoke(input: Launcher) {
        SyncController.appendLimited(owner, input.queue, target)
        input.notifySize(input.queue.size)
    }
}

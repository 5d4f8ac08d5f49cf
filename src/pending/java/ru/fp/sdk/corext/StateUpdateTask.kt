package ru.fp.sdk.corext

/**
 * Атомарно добавляет [entry] по его ключу в [MessageBuffer.store] и передаёт [TimedName]
 * с этим ключом в [MessageBuffer.enqueue].
 *
 * @param entry Запись, добавляемая по своему ключу.
 */
class StateUpdateTask(
    private val store: MessageBuffer,
    private val entry: KeyProvider,
) {
    suspend operator fun invoke() {
        val h = store
        val map = h.store
        val state = map.flow
        val added = entry

        // повторяем, пока compareAndSet не пройдёт
        var createdNew = true
        // Retries until no other writer changed the value between read and compareAndSet. An
        // existing entry with the same key is replaced.
        while (createdNew) {
            val snapshot = state.value
            val updated = snapshot + (added.key to added)
            val casResult = state.compareAndSet(snapshot, updated)
            createdNew = !casResult
        }
        val le = TimedName(added.key)

        // The key is enqueued only after the map already holds its entry.
        h.enqueue(le, false)
    }
}

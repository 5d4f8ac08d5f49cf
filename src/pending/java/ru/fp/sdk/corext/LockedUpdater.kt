package ru.fp.sdk.corext

import kotlinx.coroutines.sync.withLock

// LockedUpdater — опрашивает состояние и под мьютексом передаёт обновление в контекст
internal class LockedUpdater(private val target: PhoneStatePoller) {
    suspend fun run() {
        // Polling runs before the mutex is taken, so only the emit is serialized.
        target.pollPhoneState()
        target.mutex.withLock {
            target.context.emitState(StateUpdate(target))
        }
    }
}

package ru.fp.sdk.corext

// StateCollector — подписка на изменения состояния через Flow
internal class StateCollector5(private val viewModel: ClientSession) {
    suspend fun collect() {
        // Suspends while the updates flow keeps emitting. Each value goes to a LockedCollector
        // bound to this session.
        viewModel.stateHolder.updates.collect(LockedCollector(viewModel))
    }
}

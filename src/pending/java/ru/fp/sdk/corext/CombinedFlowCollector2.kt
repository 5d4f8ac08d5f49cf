package ru.fp.sdk.corext

import kotlinx.coroutines.flow.combine

class CombinedFlowCollector2(
    private val controller: Coordinator
) {
    suspend fun collect() {
        // Emits only after both flows have emitted once, then again on every change to either.
        val combinedFlow = combine(controller.statusHolder().enabled,controller.connectionTracker().connected, BooleanAndLambda())
        combinedFlow.collect(ConnectionStateCollector(controller))
    }
}

package ru.fp.sdk.corext

class StateCollector4(private val controller: StateController2) {
    /**
     * Suspends until the session events flow completes or is cancelled.
     */
    suspend fun collect() {
        controller.sessionManager().events.collect(SessionCollector(controller))
    }

}

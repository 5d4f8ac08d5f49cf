package app.spay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the state held by each incoming [Outcome] on to [downstream].
 */
internal class ApplyCountsContinuation(private val downstream: FlowCollector<AuthResultBase?>) :
    FlowCollector<Outcome> {
    /**
     * Each outcome is forwarded in order, including a null state, and this suspends as long as
     * downstream does.
     */
    override suspend fun emit(it: Outcome) {
        downstream.emit(it.state)
    }
}

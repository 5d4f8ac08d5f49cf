/*
 * Suspends while collecting the flow, passing each emitted value to a TextViewCollector built
 * around the sink.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda4(
    private val flow: Flow<Any>,
    private val flowS: FlowSink,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        flow.collect(TextViewCollector(flowS))
    }
}

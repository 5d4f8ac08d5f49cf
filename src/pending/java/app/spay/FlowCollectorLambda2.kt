/*
 * Collects the flow into a fresh ViewBindingCollector built from the holder, suspending until the
 * flow completes.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectorLambda2(
    private val flow: Flow<Any?>,
    private val paymentState: LifecycleOwnerHolder
) {
    suspend operator fun invoke() {
        val paymentResultBinders = ViewBindingCollector(paymentState)
        flow.collect(paymentResultBinders)
    }
}

/*
 * Collects the flow, passing each value to a BnplOrderStateCollector built around the order
 * fragment.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectorLambda(
    private val flow: Flow<*>,
    private val collectorHolder: BnplOrderFragment
) {
    suspend operator fun invoke() = flow.collect(BnplOrderStateCollector(collectorHolder))
}

/*
 * Runs BonusesFlowProducer as a flow body and collects it, suspending until it ends; emitted
 * values are discarded.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class FlowBuilderLambda2(
    val controller: BonusFeatureController,
    val params: GetSpasiboBonusesRequestParams,
    val dispatcher: CoroutineDispatcher
) : suspend () -> Unit {
    override suspend fun invoke() {
        flow(BonusesFlowProducer(controller, params, dispatcher)).collect()
    }
}

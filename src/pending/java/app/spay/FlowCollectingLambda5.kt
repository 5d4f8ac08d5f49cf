package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectingLambda5(
    private val flow: Flow<Any?>,
    private val navigator: BnplOrderFragment
) {
    suspend fun invoke() {
        flow.collect(BnplOrderStateCollector(navigator))
    }
}

package app.spay

import kotlinx.coroutines.flow.StateFlow

class StateFlowCollectLambda2(private val flow: StateFlow<Int>, private val handler: ApproveTransferHandler) {
    suspend fun invoke() {
        // Collecting a StateFlow never completes, so this runs until it is cancelled.
        flow.collect(TextCollector3(handler))
    }
}

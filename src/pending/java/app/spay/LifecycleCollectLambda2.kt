package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectLambda2(
    private val fragment: BnplAgreementFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collectorFragment: BnplAgreementFragment
) {
    suspend fun invoke() {
        fragment.repeatOnLifecycle(minState) {
            FlowCollectLambda3(flow, collectorFragment).invoke()
        }
    }
}

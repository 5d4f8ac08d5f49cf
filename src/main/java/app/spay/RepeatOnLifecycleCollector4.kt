/*
 * While the fragment's lifecycle is at least the given state, collects the flow into the sink
 * through FlowCollectLambda4, restarting each time that state is re-entered.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector4(
    val fragment: FraudDenyBlockFragment,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val sink: FlowSink
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.repeatOnLifecycle(state) { FlowCollectLambda4(flow as Flow<Any>, sink).invoke() }
    }
}

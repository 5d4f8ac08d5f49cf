/*
 * Suspending lambda that collects the given state flow with a LoadingTextCollector for the loading
 * fragment, suspending for as long as collection runs.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class StateFlowCollectLambda2(private val flow: StateFlow<*>, private val handler: LoadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(LoadingTextCollector(handler))
    }
}

/*
 * Returns a coroutine block that feeds the state flow's values to a ListenerCollector; it runs
 * until cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal fun collectFlowLambda2(
    flow: StateFlow<*>,
    listener: Listener,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(ListenerCollector(listener))
}

/*
 * Returns a coroutine block that passes the state flow's values to a RefundScaffoldCollector and
 * keeps collecting until cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal fun collectStateLambda2(
    flow: StateFlow<*>,
    handler: RefundScaffold,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(RefundScaffoldCollector(handler))
}

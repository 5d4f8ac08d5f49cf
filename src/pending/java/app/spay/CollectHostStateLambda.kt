/*
 * Coroutine block that calls repeatOnLifecycle on the bank redirect fragment, so
 * FlowCollectingLambda3 restarts each time the given state is entered and is cancelled below it.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class CollectHostStateLambda(
    val owner: BankRedirectFragment,
    val state: Lifecycle.State,
    val flow: StateFlow<*>,
    val fragment: BankRedirectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, FlowCollectingLambda3(flow, fragment))
    }
}

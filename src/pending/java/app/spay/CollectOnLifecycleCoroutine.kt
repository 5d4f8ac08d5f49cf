/*
 * While the owner is at least at the given state, each flow value goes to the binding's showTitle.
 * Collection restarts whenever that state is reached again.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectOnLifecycle(
    owner: BnplFragment,
    lifecycleState: Lifecycle.State,
    stateFlow: Flow<T>,
    receiver: BnplBinding
) = owner.repeatOnLifecycle(lifecycleState) {
    stateFlow.collect(receiver::showTitle)
}

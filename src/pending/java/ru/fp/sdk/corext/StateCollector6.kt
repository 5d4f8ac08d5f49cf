/*
 * Collects the store's wrapped state flow, drops consecutive equal values, and hands each new
 * value to a StateSetEmitter.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StateCollector6 constructor(
    private val owner: StateRepository,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val source = StateFlowWrapper(owner.store.stateFlow).distinctUntilChanged()
        source.collect(StateSetEmitter(owner = owner))
    }
}

/*
 * Casts the owner's holder to StatusHolder and collects its enabled flow with a StatusCollector. A
 * SharedFlow collection never completes on its own, so this suspends until cancelled.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class StateFlowCollector4(private val owner: ScheduleRunner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabledFlow: SharedFlow<Boolean?> = (owner.holder as StatusHolder).enabled
        val collectorRef: StatusCollector = StatusCollector(owner)

        enabledFlow.collect(collectorRef)
    }
}

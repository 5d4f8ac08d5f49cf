package app.spay

import kotlinx.coroutines.flow.StateFlow

/** Collects [flow] into a [SetCancelableCollector] for [sink]. */
internal suspend fun CollectStateFlowLambda2(flow: StateFlow<*>, sink: AuthFragment) {
    flow.collect(SetCancelableCollector(sink))
}

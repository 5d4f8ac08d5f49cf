package app.spay

import kotlinx.coroutines.flow.Flow

/** Collects [flow] into a [BindingStateCollector] for [sink]. */
internal suspend fun CollectFlowLambda6(flow: Flow<*>, sink: DivaricationFragment) {
    flow.collect(BindingStateCollector(sink))
}

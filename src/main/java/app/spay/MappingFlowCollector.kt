package app.spay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each emitted value and passes its state downstream.
 */
class MappingFlowCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every value must be a WrappedState; anything else, including null, throws.
        downstream.emit((value as WrappedState).state)
    }
}

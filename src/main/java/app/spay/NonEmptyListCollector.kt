package app.spay

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    val downstream: FlowCollector<List<*>>
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        // Empty lists are dropped, so downstream sees only lists with items.
        if (value.isEmpty()) {
            return // Do not emit empty lists
        } else {
            downstream.emit(value) // Emit non-empty list
        }
    }
}

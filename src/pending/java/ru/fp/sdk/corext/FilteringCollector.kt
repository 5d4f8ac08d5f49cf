package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only the set of entries of each emitted state on to [downstream].
 */
class FilteringCollector(private val downstream: FlowCollector<Set<String>>) : FlowCollector<ProfileState> {

    /**
     * Forwards each state's entries, even when they equal those sent last.
     */
    override suspend fun emit(value: ProfileState) {
        downstream.emit(value.entries)
    }
}

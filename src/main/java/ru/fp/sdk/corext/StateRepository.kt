package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current item set, which [StateSetEmitter] replaces as a whole. */
class StateRepository {
    @JvmField
    val items = MutableStateFlow<Set<Any?>>(emptySet())
}
